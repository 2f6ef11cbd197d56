/*
 * Builds the app's ad component from a parent component, a config module and a lifecycle module,
 * then checks which objects its providers share and which they build fresh. Each test builds its
 * own graph on the Robolectric application context, so nothing carries over between tests. The
 * rest covers the delayed banner's error path, the error code switch table, the service factory
 * that reads its context on every call, and the client holder.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzuw;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's ad wiring (AdsComponent and its helpers) run on the ads SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdWiringTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sessionsGetTheComponentsCachedEmittersAndAFreshHandlerEmitter() {
        ParentComponent parent = new ParentComponent(context);
        AdsComponent component = new AdsComponent(parent, new ConfigModule(new AppContextInfo("unit-1"), "agent"),
                new LifecycleModule(new FrameLayout(context)));
        AdLoadSession load = component.loadSession();
        AdRefreshSession refresh = component.refreshSession();
        for (AdLoadSession session : new AdLoadSession[]{load, refresh}) {
            assertSame(component.statusEmitter(), session.statusEmitter);
            assertSame(component.tokenEmitter(), session.tokenEmitter);
            assertSame(component.sessionEmitter(), session.sessionEmitter);
            assertSame(parent.loadStats, session.loadStats);
        }
        assertSame(load.trackingEventEmitter, refresh.trackingEventEmitter);
        assertSame(load.interceptorEmitter, refresh.interceptorEmitter);
        assertSame(load.logEmitter, refresh.logEmitter);
        assertSame(load.requestEmitter, refresh.requestEmitter);
        // This is the one emitter that differs between the two sessions.
        assertNotSame(load.handlerEmitter, refresh.handlerEmitter);

        // The emitters carry this component's own listeners next to the parent's.
        assertTrue(load.statusEmitter.listeners.contains(component.visibilityProvider.get()));
        assertTrue(load.sessionEmitter.listeners.contains(component.bannerProvider.get()));
        assertTrue(load.handlerEmitter.listeners.contains(component.trackerProvider.get()));
        assertSame(component.adRequestEmitter(), component.adRequestProvider.get());
    }

    @Test
    public void bannerAdIsBuiltOnTheLifecyclesViewAndAReceiverLoadsItsOwnBanner() {
        LifecycleModule lifecycle = new LifecycleModule(new FrameLayout(context));
        AdsComponent component = new AdsComponent(new ParentComponent(context),
                new ConfigModule(new AppContextInfo("unit-1"), "agent"), lifecycle);
        BannerAd banner = component.bannerAd();
        assertSame(lifecycle.adView(), banner.adView);
        assertSame(context, banner.context);
        assertSame(component.signalEmitter(), banner.signalEmitter);
        assertSame(lifecycle.adView(), banner.receiver.get().bannerAd.adView);

        // onSuccess is enough to set loadFinished; the loader's error callback here ignores what
        // it gets.
        new DelayedBannerAdListener(new DelayedBannerAdLoader(error -> { })).onSuccess(banner);
        assertTrue(banner.loadFinished);
    }

    @Test
    public void delayedBannerFailureReachesTheLoadersListenerAsAnInternalError() {
        List<zzuw> errors = new ArrayList<>();
        new DelayedBannerAdListener(new DelayedBannerAdLoader(errors::add)).onFailure(new RuntimeException("timeout"));
        assertEquals(1, errors.size());
        assertEquals(0, errors.get(0).b);
    }

    @Test
    public void errorCodeSwitchMapPutsEachCodesCaseAtCodeMinusOne() {
        // codes 1..7 -> cases 6, 7, 3, 1, 2, 4, 5
        assertArrayEquals(new int[]{6, 7, 3, 1, 2, 4, 5}, ErrorCodeSwitchMap.switchMap);
    }

    @Test
    public void serviceFactoryBuildsAServicePerCallAndClientHolderKeepsOneHelper() {
        Context[] current = {context};
        ContextBoundServiceFactory factory = new ContextBoundServiceFactory(() -> current[0]);
        ContextBoundService first = (ContextBoundService) factory.get();
        current[0] = context.createConfigurationContext(context.getResources().getConfiguration());
        ContextBoundService second = (ContextBoundService) factory.get();
        assertNotSame(first, second);
        assertSame(context, first.context);
        assertSame(current[0], second.context);

        // The holder keeps one helper, built on the application context, and returns it whatever
        // context comes later; getInstance gives the same object for either context.
        ClientHolder holder = new ClientHolder();
        ClientHelper helper = holder.getOrCreateHelper(current[0]);
        assertSame(context.getApplicationContext(), helper.context);
        assertSame(helper, holder.getOrCreateHelper(context));
        assertSame(ClientHolder.getInstance(context), ClientHolder.getInstance(current[0]));
    }
}

// Stand-in for the ads SDK: the ad slot as a DispatchListener set.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AdSlotEventListenersFactory implements InstanceFactory<Set<ListenerPair<DispatchListener>>> {
    public final InstanceProvider<AdSlot> adSlotProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<JSONObject> jsonProvider;

    public AdSlotEventListenersFactory(InstanceProvider<AdSlot> adSlotProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<JSONObject> jsonProvider) {
        this.adSlotProvider = adSlotProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    public static AdSlotEventListenersFactory create(InstanceProvider<AdSlot> adSlotProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<JSONObject> jsonProvider) {
        return new AdSlotEventListenersFactory(adSlotProvider, executorProvider, jsonProvider);
    }

    /**
     * The ad slot listens only when the ad unit has settings.
     */
    @Override
    public Set<ListenerPair<DispatchListener>> get() {
        if (jsonProvider.get() == null) {
            return Collections.emptySet();
        }
        return Collections.singleton(new ListenerPair<>(adSlotProvider.get(), executorProvider.get()));
    }
}

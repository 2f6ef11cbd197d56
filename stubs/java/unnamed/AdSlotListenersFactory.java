// Stand-in for the ads SDK: the ad slot as a AdRequestListener set.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AdSlotListenersFactory implements InstanceFactory<Set<ListenerPair<AdRequestListener>>> {
    public final InstanceProvider<AdSlot> adSlotProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<JSONObject> jsonProvider;

    public AdSlotListenersFactory(InstanceProvider<AdSlot> adSlotProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<JSONObject> jsonProvider) {
        this.adSlotProvider = adSlotProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    public static AdSlotListenersFactory create(InstanceProvider<AdSlot> adSlotProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<JSONObject> jsonProvider) {
        return new AdSlotListenersFactory(adSlotProvider, executorProvider, jsonProvider);
    }

    /**
     * The ad slot listens only when the ad unit has settings.
     */
    @Override
    public Set<ListenerPair<AdRequestListener>> get() {
        if (jsonProvider.get() == null) {
            return Collections.emptySet();
        }
        return Collections.singleton(new ListenerPair<>(adSlotProvider.get(), executorProvider.get()));
    }
}

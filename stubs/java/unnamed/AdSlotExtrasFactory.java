// Stand-in for the ads SDK: the ad slot as a TokenListener set.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AdSlotExtrasFactory implements InstanceFactory<Set<ListenerPair<TokenListener>>> {
    public final InstanceProvider<AdSlot> adSlotProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<JSONObject> jsonProvider;

    public AdSlotExtrasFactory(InstanceProvider<AdSlot> adSlotProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<JSONObject> jsonProvider) {
        this.adSlotProvider = adSlotProvider;
        this.executorProvider = executorProvider;
        this.jsonProvider = jsonProvider;
    }

    public static AdSlotExtrasFactory create(InstanceProvider<AdSlot> adSlotProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<JSONObject> jsonProvider) {
        return new AdSlotExtrasFactory(adSlotProvider, executorProvider, jsonProvider);
    }

    /**
     * The ad slot listens only when the ad unit has settings.
     */
    @Override
    public Set<ListenerPair<TokenListener>> get() {
        if (jsonProvider.get() == null) {
            return Collections.emptySet();
        }
        return Collections.singleton(new ListenerPair<>(adSlotProvider.get(), executorProvider.get()));
    }
}

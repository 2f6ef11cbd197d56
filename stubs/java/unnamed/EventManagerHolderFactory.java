// Stand-in for the ads SDK: the factory of EventManagerHolder.
package unnamed;

public final class EventManagerHolderFactory implements InstanceFactory<EventManagerHolder> {
    public final InstanceProvider<EventManager> eventManagerProvider;

    public EventManagerHolderFactory(InstanceProvider<EventManager> eventManagerProvider) {
        this.eventManagerProvider = eventManagerProvider;
    }

    @Override
    public EventManagerHolder get() {
        return new EventManagerHolder(eventManagerProvider.get());
    }
}

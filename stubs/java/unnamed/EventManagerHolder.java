// Stand-in for the ads SDK: the holder of the event manager.
package unnamed;

public final class EventManagerHolder implements DispatchListener {
    public final EventManager eventManager;

    public EventManagerHolder(EventManager eventManager) {
        this.eventManager = eventManager;
    }
}

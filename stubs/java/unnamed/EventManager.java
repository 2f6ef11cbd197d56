// Stand-in for the ads SDK: the event manager.
package unnamed;

public final class EventManager {
    public final Environment environment;
    public final WebSettings webSettings;

    public EventManager(Environment environment, WebSettings webSettings) {
        this.environment = environment;
        this.webSettings = webSettings;
    }
}

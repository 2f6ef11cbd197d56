// Stand-in for the ads SDK: the factory of EventManager.
package unnamed;

public final class EventManagerFactory implements InstanceFactory<EventManager> {
    public final InstanceProvider<Environment> environmentProvider;
    public final InstanceProvider<WebSettings> webSettingsProvider;

    public EventManagerFactory(LifecycleModule lifecycle, InstanceProvider<Environment> environmentProvider, InstanceProvider<WebSettings> webSettingsProvider) {
        this.environmentProvider = environmentProvider;
        this.webSettingsProvider = webSettingsProvider;
    }

    @Override
    public EventManager get() {
        return new EventManager(environmentProvider.get(), webSettingsProvider.get());
    }
}

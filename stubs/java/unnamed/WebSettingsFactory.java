// Stand-in for the ads SDK: the factory of WebSettings.
package unnamed;

public final class WebSettingsFactory implements InstanceFactory<WebSettings> {
    public final WebSettingsModule module;

    public WebSettingsFactory(WebSettingsModule module) {
        this.module = module;
    }

    public static WebSettingsFactory create(WebSettingsModule module) {
        return new WebSettingsFactory(module);
    }

    public static WebSettings provide(WebSettingsModule module) {
        return module.webSettings();
    }

    @Override
    public WebSettings get() {
        return provide(module);
    }
}

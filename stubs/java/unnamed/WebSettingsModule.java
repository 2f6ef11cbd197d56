// Stand-in for the ads SDK: the module that keeps the web settings.
package unnamed;

public final class WebSettingsModule {
    private final WebSettings webSettings = new WebSettings();

    public WebSettings webSettings() {
        return webSettings;
    }
}

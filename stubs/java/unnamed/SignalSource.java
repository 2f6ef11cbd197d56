// Stand-in for the ads SDK: the source of ad signals.
package unnamed;

public final class SignalSource implements SignalListener {
    public final AppContextInfo appContextInfo;
    public final DisplaySettings displaySettings;

    public SignalSource(AppContextInfo appContextInfo, DisplaySettings displaySettings) {
        this.appContextInfo = appContextInfo;
        this.displaySettings = displaySettings;
    }
}

// Stand-in for the ads SDK: the default ad settings.
package unnamed;

public final class SettingsDefaults {
}

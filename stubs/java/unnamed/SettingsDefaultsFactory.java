// Stand-in for the ads SDK: the factory of SettingsDefaults.
package unnamed;

public final class SettingsDefaultsFactory implements InstanceFactory<SettingsDefaults> {
    public SettingsDefaultsFactory() {
    }

    public static SettingsDefaultsFactory create() {
        return new SettingsDefaultsFactory();
    }

    @Override
    public SettingsDefaults get() {
        return new SettingsDefaults();
    }
}

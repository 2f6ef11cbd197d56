// Stand-in for the ads SDK: the factory of the user agent.
package unnamed;

public final class UserAgentFactory implements InstanceFactory<String> {
    public final ConfigModule module;

    public UserAgentFactory(ConfigModule module) {
        this.module = module;
    }

    public static UserAgentFactory create(ConfigModule module) {
        return new UserAgentFactory(module);
    }

    public static String provide(ConfigModule module) {
        return module.userAgent();
    }

    @Override
    public String get() {
        return provide(module);
    }
}

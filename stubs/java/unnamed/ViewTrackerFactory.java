// Stand-in for the ads SDK: the factory of ViewTracker.
package unnamed;

public final class ViewTrackerFactory implements InstanceFactory<ViewTracker> {
    public ViewTrackerFactory() {
    }

    public static ViewTrackerFactory create() {
        return new ViewTrackerFactory();
    }

    @Override
    public ViewTracker get() {
        return new ViewTracker();
    }
}

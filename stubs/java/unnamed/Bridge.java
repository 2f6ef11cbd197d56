// Stand-in for the ads SDK: the bridge between ad formats and request listeners.
package unnamed;

public final class Bridge implements AdRequestListener {
    public final FormatRegistry formatRegistry;

    public Bridge(FormatRegistry formatRegistry) {
        this.formatRegistry = formatRegistry;
    }
}

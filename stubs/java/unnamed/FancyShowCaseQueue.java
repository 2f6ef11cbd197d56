// Stand-in for the FancyShowCaseView library (not served): a queue that shows its showcases one
// after another, each once the previous one is dismissed.
package unnamed;

import java.util.LinkedList;

import me.toptas.fancyshowcase.FancyShowCaseView;

public class FancyShowCaseQueue {
    private final LinkedList<FancyShowCaseView> queue = new LinkedList<>();

    /** Adds a showcase to the end of the queue. */
    public FancyShowCaseQueue add(FancyShowCaseView view) {
        queue.add(view);
        return this;
    }

    /** Shows the next showcase; dismissing it shows the one after. */
    public void show() {
        FancyShowCaseView next = queue.poll();
        if (next != null) {
            next.setOnDismissListener(this::show);
            next.show();
        }
    }
}

// Stand-in for MaterialShowcaseView's uk.co.deanwild.materialshowcaseview.ShowcaseConfig: settings of a sequence.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    long delay;

    /** Milliseconds before each item of a sequence shows. */
    public void setDelay(long delay) {
        this.delay = delay;
    }
}

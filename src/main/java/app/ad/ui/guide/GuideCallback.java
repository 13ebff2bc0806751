/*
 * Implementations are handed out by ComponentHolder's guide component.
 */
package app.ad.ui.guide;

/** A guide shown over the screen until stopped. */
public interface GuideCallback {
    void start();

    void stop();
}

package androidx.appcompat.app;

/** Stand-in for AndroidX appcompat's ActionBar: hides the platform bar where there is one. */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void hide() {
        if (bar != null) {
            bar.hide();
        }
    }
}

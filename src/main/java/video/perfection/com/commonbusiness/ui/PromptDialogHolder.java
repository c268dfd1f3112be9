/*
 * Holds one shared PromptDialogBase, a DefaultPromptDialog by default; setInstance replaces it for
 * every later getInstance call.
 */
package video.perfection.com.commonbusiness.ui;

public class PromptDialogHolder {
    private static PromptDialogBase instance = new DefaultPromptDialog();

    static public PromptDialogBase getInstance() {
        return instance;
    }

    public static void setInstance(PromptDialogBase instance) {
        PromptDialogHolder.instance = instance;
    }
}

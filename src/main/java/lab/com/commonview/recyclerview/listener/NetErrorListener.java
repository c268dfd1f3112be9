/*
 * Lets an implementer override onReload instead of reload: the default reload calls onReload, and
 * the default onReload does nothing.
 */
package lab.com.commonview.recyclerview.listener;

/**
 * 同OnNetWorkErrorListener；实现reload或onReload之一
 */
public interface NetErrorListener extends OnNetWorkErrorListener {

    @Override
    default void reload() {
        onReload();
    }

    default void onReload() {
    }
}

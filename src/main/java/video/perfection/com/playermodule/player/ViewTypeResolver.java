/*
 * Maps an adapter position to a view-type code; the constants are 1, 2 and 3.
 */
package video.perfection.com.playermodule.player;

public interface ViewTypeResolver {
    int TYPE_NORMAL = 1;
    int TYPE_HEADER = 1 << 1;
    int TYPE_FOOTER = 3;

    int resolveViewType(int position);
}

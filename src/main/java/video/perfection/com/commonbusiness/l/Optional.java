package video.perfection.com.commonbusiness.l;

import android.support.annotation.Nullable;

import java.util.NoSuchElementException;

/**
 * 可能为空的值的包装
 */
public class Optional<M> {

    /**
     * Holds null for an empty wrapper. Final, so a given instance never changes between empty and
     * present.
     */
    private final M value;

    /**
     * Accepts null, which gives an empty wrapper. The wrapper itself is never null.
     */
    public Optional(@Nullable M value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    /**
     * Returns the contained instance, which must be present.
     * If the instance might be absent, use {@link #orNull()} instead.
     *
     * @throws NoSuchElementException if the instance is absent ({@link #isEmpty()} returns {@code true})
     */
    public M get() {
        if (value == null) throw new NoSuchElementException("No value present");
        return value;
    }

    /**
     * Returns null when empty and never throws, unlike get().
     */
    public M orNull() {
        return value;
    }
}

package unnamed;

import com.wiyun.engine.nodes.Sprite;

import java.util.Comparator;

/**
 * Orders the chain's connector sprites as they were made, which is the order of the chain:
 * each arrow is made after the one before it, so its pointer is the larger.
 */
public class ArrowOrderComparator implements Comparator<Sprite> {

    @Override
    public int compare(Sprite a, Sprite b) {
        return Integer.compare(a.getPointer(), b.getPointer());
    }
}

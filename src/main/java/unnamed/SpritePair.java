package unnamed;

import com.wiyun.engine.nodes.Sprite;

/**
 * A special tile and the overlay sprite drawn over it (Main_Scene.linkedPairs).
 */
public class SpritePair {

    public Sprite tile;
    public Sprite overlay;
}

package unnamed;

import com.sybevel.sweetmania.Main_Scene;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.nodes.Node;

/**
 * Callback of a floating score label's MoveTo: when the move stops, the label whose pointer is the
 * move's tag is taken off the scene.
 */
public class ScoreFloatCallback implements Action.Callback {

    private final Main_Scene scene;

    public ScoreFloatCallback(Main_Scene scene) {
        this.scene = scene;
    }

    @Override
    public void onStart(int action) {
    }

    @Override
    public void onStop(int action) {
        scene.removeChild(Node.from(MoveTo.from(action).getTag()), true);
    }

    @Override
    public void onUpdate(int action, float t) {
    }
}

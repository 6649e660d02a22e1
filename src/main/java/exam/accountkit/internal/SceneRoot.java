package exam.accountkit.internal;

/** The root container of a scene. */
public class SceneRoot extends SceneContainer {
}

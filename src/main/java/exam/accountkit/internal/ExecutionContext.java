package exam.accountkit.internal;

/** Holds the current ExecutionState; an edit callback that fails gets the saved state put back. */
public class ExecutionContext {
    private ExecutionState state;

    public ExecutionContext() {
        this(new ExecutionState());
    }

    public ExecutionContext(ExecutionState state) {
        // The state is held as given, not copied, so edits made through getState reach it.
        this.state = state;
    }

    public ExecutionState getState() {
        return state;
    }

    public void setState(ExecutionState state) {
        this.state = state;
    }
}

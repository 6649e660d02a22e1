/*
 * Task that, when executed, passes the binder and target fixed at construction to the static
 * PackageBinder.bind, while the source goes to the base class.
 */
package exam.accountkit.internal;

public final class PackageBindTask extends PackageTaskBase {
    public final PackageBinder binder;
    public final BindTarget target;

    public PackageBindTask(TaskOwner owner, TaskSource source, PackageBinder binder, BindTarget target) {
        super(source);
        this.binder = binder;
        this.target = target;
    }

    @Override
    public final void execute() {
        PackageBinder.bind(binder, target);
    }
}

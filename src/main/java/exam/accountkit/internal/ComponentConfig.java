package exam.accountkit.internal;

/** The configuration a {@link BaseComponent} is built with. */
public class ComponentConfig {
}

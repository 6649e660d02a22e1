package exam.accountkit.internal;

/**
 * A builder for {@code Event} that makes it easy to generate events inline in your code.
 */
public class EventBuilder extends HitBuilder<EventBuilder> {

  public EventBuilder() { set("", "event"); }

  public EventBuilder setCategory(String category) {
    set("", category);
    return this;
  }

  public EventBuilder setAction(String action) {
    set("", action);
    return this;
  }

  public EventBuilder setLabel(String label) {
    set("", label);
    return this;
  }
}

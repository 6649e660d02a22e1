/*
 * Immutable value holding annotations, an entry list and an optional primary key id, with value
 * equality and a readable string form.
 */
package exam.accountkit.internal;

import java.util.Arrays;
import java.util.List;

public final class TableSchema {

  public final FrozenMap annotations;
  public final List entries;
  public final Integer primaryKeyId;

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof TableSchema)) {
      return false;
    }
    TableSchema tableSchema = (TableSchema) obj;
    // The == test makes two null key ids equal and handles identical objects. Otherwise equals
    // decides, so the values 5 and 5 match.
    return this.annotations.equals(tableSchema.annotations)
        && this.entries.equals(tableSchema.entries)
        && (this.primaryKeyId == tableSchema.primaryKeyId
            || (this.primaryKeyId != null
                && this.primaryKeyId.equals(tableSchema.primaryKeyId)));
  }

  @Override
  public final int hashCode() {
    // Leaves out primaryKeyId, so schemas differing only in key id share a hash, which equals
    // still allows.
    return Arrays.hashCode(new Object[] {this.annotations, this.entries});
  }

  @Override
  public final String toString() {
    return String.format(
        "(annotations=%s, entries=%s, primaryKeyId=%s)",
        this.annotations, this.entries, this.primaryKeyId);
  }

  /**
   * The ConstructorMarker argument is not stored.
   */
  public TableSchema(FrozenMap annotations, List entries, Integer primaryKeyId, ConstructorMarker constructorMarker) {
    this.annotations = annotations;
    this.entries = entries;
    this.primaryKeyId = primaryKeyId;
  }
}

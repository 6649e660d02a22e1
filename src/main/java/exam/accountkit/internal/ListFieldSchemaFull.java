/*
 * Reads, grows, merges and freezes list fields stored in a message at a raw field offset, with
 * every access going through FieldMemory. A list that can't be modified is replaced at the same
 * offset, so callers must use the returned list.
 */
package exam.accountkit.internal;

import java.util.List;

/**
 * Handles repeated list fields stored at field offsets.
 *
 */
public final class ListFieldSchemaFull extends ListFieldSchemaBase {
  public ListFieldSchemaFull(ListSchemaKey key) {
    super(null);
  }

  @Override
  public final List mutableListAt(Object message, long offset) {
    MutableProtoList mutableList = (MutableProtoList) FieldMemory.getObject(message, offset);
    if (!mutableList.isModifiable()) {
      // Replace a list that can't be modified with a larger modifiable copy.
      int size = mutableList.size();
      // Size 0 gives a new capacity of 10, and size 4 gives 8.
      int newSize = size == 0 ? 10 : size * 2;
      mutableList = mutableList.mutableCopyWithCapacity(newSize);
      FieldMemory.putObject(message, offset, mutableList);
    }
    return mutableList;
  }

  @Override
  public final void mergeList(Object message, Object otherMessage, long offset) {
    MutableProtoList mine = (MutableProtoList) FieldMemory.getObject(message, offset);
    List other = (MutableProtoList) FieldMemory.getObject(otherMessage, offset);

    int size = mine.size();
    int otherSize = other.size();
    if (size > 0 && otherSize > 0) {
      if (!mine.isModifiable()) {
        // The copy is sized for both lists, for example 3 + 2 = 5, so addAll needs no further
        // growth.
        mine = mine.mutableCopyWithCapacity(size + otherSize);
      }
      mine.addAll(other);
    }

    // When this message's list is empty, the other message's list object itself is stored, so both
    // messages then hold one shared instance. With size 2 and otherSize 0, mine is written back
    // unchanged.
    Object mergedList = (size > 0 ? mine : other);
    FieldMemory.putObject(message, offset, mergedList);
  }

  @Override
  public final void makeImmutableAt(Object message, long offset) {
    MutableProtoList mutableList = (MutableProtoList) FieldMemory.getObject(message, offset);
    mutableList.makeImmutable();
  }
}

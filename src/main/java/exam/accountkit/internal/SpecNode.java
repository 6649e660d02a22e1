/*
 * Plain mutable record with chained setters and adders, plus a hand-written binary form.
 * writeExternal and readExternal must walk the fields in the same order: pattern, possible
 * lengths, local-only lengths, then example. The two flags decide whether each optional string is
 * present in that form.
 */
package exam.accountkit.internal;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * One number description of a {@link RequestSpec}: the pattern numbers of this kind match, their
 * possible lengths (also those valid only locally) and an example number. Stored in the same
 * Externalizable form as its parent: a flag before each optional string, then each length list
 * as a count and its values.
 */
public class SpecNode implements Externalizable {
    private static final long serialVersionUID = 1L;

    /**
     * Set only by setPattern, so a pattern explicitly set to an empty string is told apart from
     * the default empty one.
     */
    public boolean hasPattern;
    public String pattern = "";
    public List<Integer> possibleLengths = new ArrayList<>();
    public List<Integer> localOnlyLengths = new ArrayList<>();
    public boolean hasExample;
    public String example = "";

    public SpecNode() {
    }

    public boolean hasPattern() {
        return hasPattern;
    }

    public String getPattern() {
        return pattern;
    }

    public SpecNode setPattern(String value) {
        hasPattern = true;
        pattern = value;
        return this;
    }

    public List<Integer> getPossibleLengths() {
        return possibleLengths;
    }

    public SpecNode addPossibleLength(int value) {
        possibleLengths.add(value);
        return this;
    }

    public List<Integer> getLocalOnlyLengths() {
        return localOnlyLengths;
    }

    public SpecNode addLocalOnlyLength(int value) {
        localOnlyLengths.add(value);
        return this;
    }

    public boolean hasExample() {
        return hasExample;
    }

    public String getExample() {
        return example;
    }

    public SpecNode setExample(String value) {
        hasExample = true;
        example = value;
        return this;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // The flag is written even when false, because the reader decides from it whether a UTF
        // string follows.
        out.writeBoolean(hasPattern);
        if (hasPattern) {
            out.writeUTF(pattern);
        }
        // Count first, then each value: possible lengths 4 and 7 are written as the ints 2, 4, 7.
        out.writeInt(possibleLengths.size());
        for (int length : possibleLengths) {
            out.writeInt(length);
        }
        out.writeInt(localOnlyLengths.size());
        for (int length : localOnlyLengths) {
            out.writeInt(length);
        }
        out.writeBoolean(hasExample);
        if (hasExample) {
            out.writeUTF(example);
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Values are appended to the existing lists rather than replacing them, so this expects a
        // fresh instance, such as one made by the public no-arg constructor that Externalizable
        // needs.
        if (in.readBoolean()) {
            setPattern(in.readUTF());
        }
        // The same variable is reused for both counts, and each list is read in the order it was
        // written.
        int n = in.readInt();
        for (int i = 0; i < n; i++) {
            possibleLengths.add(in.readInt());
        }
        n = in.readInt();
        for (int i = 0; i < n; i++) {
            localOnlyLengths.add(in.readInt());
        }
        if (in.readBoolean()) {
            setExample(in.readUTF());
        }
    }
}

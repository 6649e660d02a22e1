/*
 * Holds a mutable description of a declaration and serializes it through Externalizable. The
 * description covers seventeen optional SpecNode parts, text attributes, modifier flags, field and
 * method lists, and booleans. Every optional part has a has-flag that its setter raises.
 * writeExternal writes that flag and writes the value only when it is true. readExternal reads in
 * exactly the same order and replays the setters, so the flags come back too. Setters return the
 * instance for chaining. Any change to the order in one method must be mirrored in the other, or
 * every later read is misaligned.
 */
package exam.accountkit.internal;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RequestSpec implements Externalizable {
    /**
     * These fields are public, but assigning one directly leaves its has-flag false, so
     * writeExternal drops it; go through the setter.
     */
    public SpecNode privateSpec = null;
    public SpecNode packageSpec = null;
    public SpecNode protectedSpec = null;
    public SpecNode publicSpec = null;
    public SpecNode staticSpec = null;
    public SpecNode finalSpec = null;
    public SpecNode abstractSpec = null;
    public SpecNode synchronizedSpec = null;
    public SpecNode nativeSpec = null;
    public SpecNode transientSpec = null;
    public SpecNode volatileSpec = null;
    public SpecNode strictfpSpec = null;
    public SpecNode constSpec = null;
    public SpecNode superSpec = null;
    public SpecNode throwSpec = null;
    public SpecNode bodySpec = null;
    public SpecNode importSpec = null;

    /**
     * typeName and signature carry no has-flag and are always written, even when empty.
     */
    public String typeName = "";
    /**
     * Defaults to 0 and is written as a four-byte int whatever its value.
     */
    public int modifierFlags = 0;
    public String signature = "";
    public String comment = "";
    public String publicName = "";
    public String annotation = "";
    public String descriptor = "";
    public String synchronizedText = "";
    /**
     * A plain flag written unconditionally, like isDefault, isFinalized and isGenerated.
     */
    public boolean isVarargs2 = false;

    /**
     * Both lists are written as a count followed by each entry, fields before methods;
     * readExternal appends to them rather than replacing them.
     */
    public List<RequestState> fields = new ArrayList<>();
    public List<RequestState> methods = new ArrayList<>();

    public boolean isDefault = false;
    public String tryText = "";
    public boolean isFinalized = false;
    public boolean isGenerated = false;

    /**
     * Presence flags that setters raise and writeExternal checks; nothing here ever clears one, so
     * a part once set is always serialized.
     */
    public boolean hasPrivateSpec;
    public boolean hasPackageSpec;
    public boolean hasProtectedSpec;
    public boolean hasPublicSpec;
    public boolean hasStaticSpec;
    public boolean hasFinalSpec;
    public boolean hasAbstractSpec;
    public boolean hasSynchronizedSpec;
    public boolean hasNativeSpec;
    public boolean hasTransientSpec;
    public boolean hasVolatileSpec;
    public boolean hasConstSpec;
    public boolean hasSuperSpec;
    public boolean hasThrowSpec;
    public boolean hasBodySpec;
    public boolean hasImportSpec;
    public boolean hasComment;
    public boolean hasPublicName;
    public boolean hasAnnotation;
    public boolean hasDescriptor;
    public boolean hasSynchronizedText;
    public boolean hasTryText;
    public boolean hasStrictfpSpec;

    public RequestSpec setImportSpec(SpecNode importSpec) {
        // requireNonNull guarantees a non-null node whenever hasImportSpec is true, which
        // writeExternal relies on when it serializes the node.
        Objects.requireNonNull(importSpec);
        this.hasImportSpec = true;
        this.importSpec = importSpec;
        return this;
    }

    public RequestSpec setTypeName(String typeName) {
        // No has-flag and no null check; whatever is passed is stored as is.
        this.typeName = typeName;
        return this;
    }

    public RequestSpec setNativeSpec(SpecNode nativeSpec) {
        // A null node throws NullPointerException before the flag is raised, so a failed call
        // leaves the instance unchanged.
        Objects.requireNonNull(nativeSpec);
        this.hasNativeSpec = true;
        this.nativeSpec = nativeSpec;
        return this;
    }

    /**
     * Getters return null until the matching setter runs; serialization tests the has-flag, not
     * this value.
     */
    public SpecNode getAbstractSpec() {
        return abstractSpec;
    }

    public RequestSpec setAbstractSpec(SpecNode abstractSpec) {
        Objects.requireNonNull(abstractSpec);
        this.hasAbstractSpec = true;
        this.abstractSpec = abstractSpec;
        return this;
    }

    public SpecNode getProtectedSpec() {
        return protectedSpec;
    }

    public String getAnnotation() {
        return annotation;
    }

    public SpecNode getStaticSpec() {
        return staticSpec;
    }

    public boolean isVarargs() {
        return isVarargs2;
    }

    public RequestSpec setSignature(String signature) {
        // Stored without a flag, like typeName; an empty string is written as a zero-length UTF
        // value.
        this.signature = signature;
        return this;
    }

    public RequestSpec setAnnotation(String annotation) {
        // String setters raise their flag without checking for null, unlike the SpecNode setters.
        this.hasAnnotation = true;
        this.annotation = annotation;
        return this;
    }

    public RequestSpec setThrowSpec(SpecNode throwSpec) {
        Objects.requireNonNull(throwSpec);
        this.hasThrowSpec = true;
        this.throwSpec = throwSpec;
        return this;
    }

    public int getModifierFlags() {
        return modifierFlags;
    }

    public RequestSpec setComment(String comment) {
        // setComment("") still raises hasComment, so an empty comment is serialized and reads back
        // as set.
        this.hasComment = true;
        this.comment = comment;
        return this;
    }

    public String getDescriptor() {
        return descriptor;
    }

    /**
     * Stored as given; no bits are checked.
     */
    public RequestSpec setModifierFlags(int modifierFlags) {
        this.modifierFlags = modifierFlags;
        return this;
    }

    public RequestSpec setStaticSpec(SpecNode staticSpec) {
        Objects.requireNonNull(staticSpec);
        this.hasStaticSpec = true;
        this.staticSpec = staticSpec;
        return this;
    }

    public SpecNode getFinalSpec() {
        return finalSpec;
    }

    public RequestSpec setVolatileSpec(SpecNode volatileSpec) {
        Objects.requireNonNull(volatileSpec);
        this.hasVolatileSpec = true;
        this.volatileSpec = volatileSpec;
        return this;
    }

    public SpecNode getPrivateSpec() {
        return privateSpec;
    }

    public RequestSpec setVarargs(boolean varargs) {
        this.isVarargs2 = varargs;
        return this;
    }

    public String getSynchronizedText() {
        return synchronizedText;
    }

    public RequestSpec setFinalSpec(SpecNode finalSpec) {
        Objects.requireNonNull(finalSpec);
        this.hasFinalSpec = true;
        this.finalSpec = finalSpec;
        return this;
    }

    public RequestSpec setConstSpec(SpecNode constSpec) {
        Objects.requireNonNull(constSpec);
        this.hasConstSpec = true;
        this.constSpec = constSpec;
        return this;
    }

    public SpecNode getPackageSpec() {
        return packageSpec;
    }

    public RequestSpec setPublicName(String publicName) {
        this.hasPublicName = true;
        this.publicName = publicName;
        return this;
    }

    public SpecNode getSynchronizedSpec() {
        return synchronizedSpec;
    }

    public RequestSpec setDescriptor(String descriptor) {
        this.hasDescriptor = true;
        this.descriptor = descriptor;
        return this;
    }

    public RequestSpec setDefault(boolean _default) {
        // isDefault has no presence flag; readExternal restores it through this setter.
        this.isDefault = _default;
        return this;
    }

    public RequestSpec setBodySpec(SpecNode bodySpec) {
        Objects.requireNonNull(bodySpec);
        this.hasBodySpec = true;
        this.bodySpec = bodySpec;
        return this;
    }

    public RequestSpec setSuperSpec(SpecNode superSpec) {
        Objects.requireNonNull(superSpec);
        this.hasSuperSpec = true;
        this.superSpec = superSpec;
        return this;
    }

    public RequestSpec setPublicSpec(SpecNode publicSpec) {
        Objects.requireNonNull(publicSpec);
        this.hasPublicSpec = true;
        this.publicSpec = publicSpec;
        return this;
    }

    public RequestSpec setTransientSpec(SpecNode transientSpec) {
        Objects.requireNonNull(transientSpec);
        this.hasTransientSpec = true;
        this.transientSpec = transientSpec;
        return this;
    }

    public RequestSpec setStrictfpSpec(SpecNode strictfpSpec) {
        Objects.requireNonNull(strictfpSpec);
        this.hasStrictfpSpec = true;
        this.strictfpSpec = strictfpSpec;
        return this;
    }

    /**
     * Reports whether try text was set, not the text itself; getTryText returns the text.
     */
    public boolean isTryText() {
        return hasTryText;
    }

    public String getSignature() {
        return signature;
    }

    public RequestSpec setSynchronizedSpec(SpecNode synchronizedSpec) {
        Objects.requireNonNull(synchronizedSpec);
        this.hasSynchronizedSpec = true;
        this.synchronizedSpec = synchronizedSpec;
        return this;
    }

    public RequestSpec setPackageSpec(SpecNode packageSpec) {
        Objects.requireNonNull(packageSpec);
        this.hasPackageSpec = true;
        this.packageSpec = packageSpec;
        return this;
    }

    public RequestSpec setPrivateSpec(SpecNode privateSpec) {
        Objects.requireNonNull(privateSpec);
        this.hasPrivateSpec = true;
        this.privateSpec = privateSpec;
        return this;
    }

    public RequestSpec setProtectedSpec(SpecNode protectedSpec) {
        Objects.requireNonNull(protectedSpec);
        this.hasProtectedSpec = true;
        this.protectedSpec = protectedSpec;
        return this;
    }

    /**
     * Reports whether setAnnotation was called, not the annotation's value, which getAnnotation
     * returns.
     */
    public boolean isAnnotation() {
        return hasAnnotation;
    }

    public int getMethodCount() {
        // writeExternal writes this size as the method count.
        return methods.size();
    }

    public List<RequestState> getMethods() {
        // Returns the live list, so changes made by callers show up in the next writeExternal.
        return methods;
    }

    public RequestSpec setTryText(String tryText) {
        this.hasTryText = true;
        this.tryText = tryText;
        return this;
    }

    public SpecNode getPublicSpec() {
        return publicSpec;
    }

    public int getFieldCount() {
        // The count writeExternal writes before the field entries.
        return fields.size();
    }

    public RequestSpec setSynchronizedText(String synchronizedText) {
        this.hasSynchronizedText = true;
        this.synchronizedText = synchronizedText;
        return this;
    }

    public SpecNode getNativeSpec() {
        return nativeSpec;
    }

    public SpecNode getTransientSpec() {
        return transientSpec;
    }

    public List<RequestState> getFields() {
        // Also the live list; entries added through it are counted by getFieldCount.
        return fields;
    }

    public RequestSpec setGenerated(boolean generated) {
        this.isGenerated = generated;
        return this;
    }

    public String getTryText() {
        return tryText;
    }

    public RequestSpec setFinalized(boolean finalized) {
        // Finalized and generated are restored last by readExternal, in that order.
        this.isFinalized = finalized;
        return this;
    }

    public SpecNode getStrictfpSpec() {
        return strictfpSpec;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Each optional part is a boolean followed, only when true, by its value; the value is
        // stored through its setter, which also raises the has-flag.
        boolean flag = in.readBoolean();
        SpecNode specNode;
        if (flag) {
            // A new SpecNode is built for each part, so no node is shared between parts or with an
            // earlier read.
            specNode = new SpecNode();
            // SpecNode reads its own content; only the boolean before it is framing written by
            // this class.
            specNode.readExternal(in);
            this.setPrivateSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setPackageSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setProtectedSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setPublicSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setStaticSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setFinalSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setAbstractSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setSynchronizedSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setNativeSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setTransientSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setVolatileSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            // strictfp is read between volatile and const, the same slot writeExternal uses.
            this.setStrictfpSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setConstSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setSuperSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setThrowSpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setBodySpec(specNode);
        }

        flag = in.readBoolean();
        if (flag) {
            specNode = new SpecNode();
            specNode.readExternal(in);
            this.setImportSpec(specNode);
        }

        // After the seventeen parts come typeName, modifierFlags and signature, read without any
        // presence flag.
        this.setTypeName(in.readUTF());
        this.setModifierFlags(in.readInt());
        this.setSignature(in.readUTF());
        // Then five optional strings in this order: comment, publicName, annotation, descriptor,
        // synchronizedText.
        flag = in.readBoolean();
        if (flag) {
            this.setComment(in.readUTF());
        }

        flag = in.readBoolean();
        if (flag) {
            this.setPublicName(in.readUTF());
        }

        flag = in.readBoolean();
        if (flag) {
            this.setAnnotation(in.readUTF());
        }

        flag = in.readBoolean();
        if (flag) {
            this.setDescriptor(in.readUTF());
        }

        flag = in.readBoolean();
        if (flag) {
            this.setSynchronizedText(in.readUTF());
        }

        // The varargs boolean always follows the optional strings, whatever their flags were.
        boolean varargs = in.readBoolean();
        this.setVarargs(varargs);
        // A count, then that many RequestState entries; a count of 0 or less reads no entries.
        int item = in.readInt();

        int index;
        for (index = 0; index < item; ++index) {
            RequestState state = new RequestState();
            state.readExternal(in);
            // Entries are appended, so reading into an instance that already has fields keeps the
            // old ones ahead of the new.
            this.fields.add(state);
        }

        // The same local is reused for the method count, which is read right after the field
        // entries.
        item = in.readInt();

        for (index = 0; index < item; ++index) {
            RequestState state = new RequestState();
            state.readExternal(in);
            this.methods.add(state);
        }

        // The tail is isDefault, the optional try text, then isFinalized and isGenerated, with the
        // varargs local reused for the last two.
        boolean defaultValue = in.readBoolean();
        this.setDefault(defaultValue);
        flag = in.readBoolean();
        if (flag) {
            this.setTryText(in.readUTF());
        }

        varargs = in.readBoolean();
        this.setFinalized(varargs);
        varargs = in.readBoolean();
        this.setGenerated(varargs);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // Writes the exact sequence readExternal expects. For example, a new, empty instance
        // writes seventeen false booleans, an empty typeName, an int 0 and an empty signature.
        // Then come five false booleans, false for varargs and two zero counts. Last come false
        // for isDefault, the try-text flag, isFinalized and isGenerated.
        out.writeBoolean(hasPrivateSpec);
        if (hasPrivateSpec) {
            // Relies on the setter's null check: the flag becomes true only after a non-null node
            // was stored.
            privateSpec.writeExternal(out);
        }

        out.writeBoolean(hasPackageSpec);
        if (hasPackageSpec) {
            packageSpec.writeExternal(out);
        }

        out.writeBoolean(hasProtectedSpec);
        if (hasProtectedSpec) {
            protectedSpec.writeExternal(out);
        }

        out.writeBoolean(hasPublicSpec);
        if (hasPublicSpec) {
            publicSpec.writeExternal(out);
        }

        out.writeBoolean(hasStaticSpec);
        if (hasStaticSpec) {
            staticSpec.writeExternal(out);
        }

        out.writeBoolean(hasFinalSpec);
        if (hasFinalSpec) {
            finalSpec.writeExternal(out);
        }

        out.writeBoolean(hasAbstractSpec);
        if (hasAbstractSpec) {
            abstractSpec.writeExternal(out);
        }

        out.writeBoolean(hasSynchronizedSpec);
        if (hasSynchronizedSpec) {
            synchronizedSpec.writeExternal(out);
        }

        out.writeBoolean(hasNativeSpec);
        if (hasNativeSpec) {
            nativeSpec.writeExternal(out);
        }

        out.writeBoolean(hasTransientSpec);
        if (hasTransientSpec) {
            transientSpec.writeExternal(out);
        }

        out.writeBoolean(hasVolatileSpec);
        if (hasVolatileSpec) {
            volatileSpec.writeExternal(out);
        }

        out.writeBoolean(hasStrictfpSpec);
        if (hasStrictfpSpec) {
            strictfpSpec.writeExternal(out);
        }

        out.writeBoolean(hasConstSpec);
        if (hasConstSpec) {
            constSpec.writeExternal(out);
        }

        out.writeBoolean(hasSuperSpec);
        if (hasSuperSpec) {
            superSpec.writeExternal(out);
        }

        out.writeBoolean(hasThrowSpec);
        if (hasThrowSpec) {
            throwSpec.writeExternal(out);
        }

        out.writeBoolean(hasBodySpec);
        if (hasBodySpec) {
            bodySpec.writeExternal(out);
        }

        out.writeBoolean(hasImportSpec);
        if (hasImportSpec) {
            importSpec.writeExternal(out);
        }

        // writeUTF uses modified UTF-8 and throws UTFDataFormatException past 65535 encoded bytes,
        // which limits the length of every string written here.
        out.writeUTF(typeName);
        out.writeInt(modifierFlags);
        out.writeUTF(signature);
        // Strings follow the same flag-then-value pattern, so text assigned to the public field
        // directly, without setComment, is not written.
        out.writeBoolean(hasComment);
        if (hasComment) {
            out.writeUTF(comment);
        }

        out.writeBoolean(hasPublicName);
        if (hasPublicName) {
            out.writeUTF(publicName);
        }

        out.writeBoolean(hasAnnotation);
        if (hasAnnotation) {
            out.writeUTF(annotation);
        }

        out.writeBoolean(hasDescriptor);
        if (hasDescriptor) {
            out.writeUTF(descriptor);
        }

        out.writeBoolean(hasSynchronizedText);
        if (hasSynchronizedText) {
            out.writeUTF(synchronizedText);
        }

        out.writeBoolean(isVarargs2);
        // gc holds the field count first and is then reused for the method count; mc is the loop
        // index for both.
        int gc = getFieldCount();
        out.writeInt(gc);

        int mc;
        for (mc = 0; mc < gc; ++mc) {
            // Each entry serializes itself, so the byte length of the lists depends on
            // RequestState's own format.
            RequestState requestState = fields.get(mc);
            requestState.writeExternal(out);
        }

        // The method count comes after all field entries, so a reader must consume every field
        // entry before it can reach this int.
        gc = getMethodCount();
        out.writeInt(gc);

        for (mc = 0; mc < gc; ++mc) {
            RequestState requestState = methods.get(mc);
            requestState.writeExternal(out);
        }

        // Matches the tail of readExternal: isDefault, the try-text flag and text, isFinalized,
        // isGenerated.
        out.writeBoolean(isDefault);
        out.writeBoolean(hasTryText);
        if (hasTryText) {
            out.writeUTF(tryText);
        }

        out.writeBoolean(isFinalized);
        out.writeBoolean(isGenerated);
    }
}

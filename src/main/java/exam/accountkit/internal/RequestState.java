/*
 * Serializable description of a request: a name, a path, an ordered list of headers, a resume
 * flag, and an optional tag and body whose presence is tracked by separate flags. Chainable
 * setters fill it in. writeExternal and readExternal use the same field order, so each can rebuild
 * what the other wrote.
 */
package exam.accountkit.internal;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

public class RequestState implements Externalizable {
	public String name = "";
	public String path = "";
	public List<String> headers = new ArrayList<>();
	public boolean hasTag = false;
	public String tag = "";
	/**
	 * Only setBody sets this flag. Assigning the public body field directly leaves it false, and
	 * writeExternal then skips the body.
	 */
	public boolean hasBody;
	public boolean resume = false;
	public String body = "";

	public RequestState() {

	}

	public String getBody() {
		return body;
	}

	public RequestState setResume(boolean resume) {
		this.resume = resume;
		return this;
	}

	public RequestState setName(String name) {
		this.name = name;
		return this;
	}

	public int headerCount() {
		return headers.size();
	}

	public String getName() {
		return this.name;
	}

	public RequestState setPath(String path) {
		this.path = path;
		return this;
	}

	public String getHeader(int index) {
		return headers.get(index);
	}

	public String getPath() {
		return this.path;
	}

	public String getTag() {
		return this.tag;
	}

	public RequestState setBody(final String body) {
		this.hasBody = true;
		this.body = body;
		return this;
	}

	public RequestState setTag(final String tag) {
		this.hasTag = true;
		this.tag = tag;
		return this;
	}

	/**
	 * Reads in exactly the order writeExternal writes: name, path, header count and headers, tag
	 * flag then tag, body flag then body, and finally resume. Headers are appended, so an instance
	 * that already holds headers keeps them.
	 */
	@Override
	public void readExternal(final ObjectInput in) throws IOException {
		setName(in.readUTF()).setPath(in.readUTF());
		int headerCount = in.readInt();
		for (int i = 0; i < headerCount; i++) {
			headers.add(in.readUTF());
		}
		if (in.readBoolean()) {
			setTag(in.readUTF());
		}
		if (in.readBoolean()) {
			setBody(in.readUTF());
		}
		setResume(in.readBoolean());
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {

		// writeUTF throws if a string's encoded form exceeds 65535 bytes, so very long names,
		// paths, headers, tags or bodies fail here.
		out.writeUTF(name);
		out.writeUTF(path);

		int headerCount = headerCount();
		out.writeInt(headerCount);
		for (int i = 0; i < headerCount; i++) {
			out.writeUTF(headers.get(i));
		}
		out.writeBoolean(hasTag);
		if (hasTag) {
			out.writeUTF(tag);
		}

		out.writeBoolean(hasBody);
		if (hasBody) {
			out.writeUTF(body);
		}
		out.writeBoolean(resume);
	}
}

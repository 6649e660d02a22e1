/*
 * Collects entries into a HashMap, then hands them out once as a FrozenMap over a read-only view.
 */
package exam.accountkit.internal;

import java.util.Collections;
import java.util.HashMap;

public final class MapBuilder {
    public HashMap map;

    public MapBuilder() {
        this.map = new HashMap();
    }

    public final FrozenMap build(){
        if(this.map == null){
            throw new IllegalStateException("cannot call build() twice");
        }
        FrozenMap ret = new FrozenMap(Collections.unmodifiableMap(this.map), null);
        // Dropping the map makes a second build throw.
        this.map = null;
        return ret;
    }
}

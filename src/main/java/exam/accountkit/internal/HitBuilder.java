/*
 * Collects hit parameters and flattens them in build into one string map. Plain params go in
 * first, then the product action, then promotions, products and product lists, each under
 * generated 1-based index prefixes. set returns this as T so calls can be chained.
 */
package exam.accountkit.internal;

import android.text.TextUtils;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HitBuilder<T extends HitBuilder> {
  public Map<String, String> stringParams = new HashMap<>();
  public Map<String, List<PrefixedStringMap>> productLists = new HashMap<>();
  public List<PropertyBag> promotions = new ArrayList<>();
  public List<PrefixedStringMap> products = new ArrayList<>();
  public ProductAction productAction;

  public Map<String, String> build() {
    // Copies so that build leaves stringParams unchanged; later putAll calls overwrite earlier
    // keys on collision.
    Map<String, String> chartValueFormatterMap = new HashMap<>(stringParams);
    if (productAction != null) {
      chartValueFormatterMap.putAll(productAction.apply());
    }
    int promotionIndex = 1;
    for (PropertyBag promotion : promotions) {
      chartValueFormatterMap.putAll(promotion.withPrefix(ParamKeys.promotionKey(promotionIndex)));
      promotionIndex++;
    }
    int productIndex = 1;
    for (PrefixedStringMap product : products) {
      chartValueFormatterMap.putAll(product.withPrefix(ParamKeys.productKey(productIndex)));
      productIndex++;
    }
    int listIndex = 1;
    // List numbers follow HashMap iteration order, which is unspecified, not insertion order.
    for (Map.Entry<String, List<PrefixedStringMap>> entry : productLists.entrySet()) {
      List<PrefixedStringMap> list = entry.getValue();
      String listPrefix = String.valueOf(ParamKeys.listKey(listIndex));
      int itemIndex = 1;
      for (PrefixedStringMap item : list) {
        String itemSuffix = String.valueOf(ParamKeys.indexKey(itemIndex));
        // The capacity is only a sizing hint; the key is the list prefix followed by the item
        // suffix.
        StringBuilder sb = new StringBuilder((1 + listPrefix.length()) + itemSuffix.length());
        sb.append(listPrefix);
        sb.append(itemSuffix);
        chartValueFormatterMap.putAll(item.withPrefix(sb.toString()));
        itemIndex++;
      }
      // The list's name is stored under the list prefix alone, and only when it is non-empty.
      if (!TextUtils.isEmpty(entry.getKey())) {
        chartValueFormatterMap.put(listPrefix.concat(""), entry.getKey());
      }
      listIndex++;
    }
    return chartValueFormatterMap;
  }

  public final T set(String str, String str2) {
    // A null name is logged and dropped, while a null value is stored.
    if (str != null) {
      stringParams.put(str, str2);
    } else {
      Log.w("GAv4", "HitBuilder.set() called with a null paramName.");
    }
    return (T) this;
  }
}

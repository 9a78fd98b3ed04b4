/*
 * Data model describing a target plus a group of parameter values, resolved into Java objects by
 * reflection. RangerParam nodes chain through next. Each node's ParamGroup turns its ParamValue
 * list into an array through getValues. A ParamValue either parses text into a boxed value, a
 * String or a list, or builds an object by class name and fills its fields from child values
 * recursively.
 */
package com.kwad.sdk.ranger.param;

import android.text.TextUtils;
import android.util.Log;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.BaseResponseModel;
import com.kwad.sdk.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.List;

public class RangerParam extends BaseResponseModel {
  public static final String TAG = "Ranger_" + "a";
  public Object target;
  public String targetName;
  public String targetType;
  public boolean optional;
  public String label;
  public ParamGroup paramGroup;
  public RangerParam next;

  /**
   * Empty means no target, name, type or label of its own, with the group and the rest of the next
   * chain empty or absent. A blank node followed by a filled one is not empty.
   */
  public final boolean isEmpty() {
    if (target == null && TextUtils.isEmpty(targetName) && TextUtils.isEmpty(targetType) && TextUtils.isEmpty(label)) {
      if (paramGroup != null && !paramGroup.isEmpty()) {
        return false;
      }
      if (next != null && !next.isEmpty()) {
        return false;
      }
      return true;
    }
    return false;
  }

  public static class ParamGroup extends BaseResponseModel {
    public boolean resolved;
    public List<ParamValue> params;
    public Object[] args;
    public String name;

    /**
     * Checks the lists only for null, so an empty params list still counts as content; resolved is
     * ignored.
     */
    public final boolean isEmpty() {
      return TextUtils.isEmpty(name) && params == null && args == null;
    }

    /**
     * Returns null, not an empty array, for a missing or empty list; otherwise one resolved value
     * per entry, in order.
     */
    public final Object[] getValues() {
      if (params == null || params.isEmpty()) {
        return null;
      } else {
        Object[] values = new Object[params.size()];
        for (int i = 0; i < params.size(); i++) {
          values[i] = params.get(i).getValue();
        }
        return values;
      }
    }
  }

  public static class ParamValue extends BaseResponseModel {
    public String valueType; //值的类型
    public String valueText;
    public String itemType; //value item的类型
    public List<String> itemTexts;

    public Object target;
    public List<Object> values;

    public String className; //真实值类型
    public String fieldName;

    public List<ParamValue> children = new ArrayList<>();

    /**
     * A missing class name or a construction error yields null. A child whose value or field fails
     * is logged and skipped while the others are still applied.
     */
    private Object resolveStatic() {
      Object value = null;
      try {
        if (TextUtils.isEmpty(className)) {
          Logger.w(TAG, "SpecialParam className is null");
          return null;
        }
        value = ReflectUtils.newInstance(className);
        Logger.d(TAG, "Class.forName(className):" + className + " value:" + value);
        if (children != null && !children.isEmpty()) {
          for (ParamValue param : children) {
            // The new instance becomes each child's target first, so setField writes that child's
            // fieldName on it.
            param.target = value;
            Logger.d(TAG, "param.ob:" + param.target);
            try {
              Object value2 = param.getValue();
              ReflectUtils.setField(param.target, param.fieldName, value2);
            } catch (Exception e) {
              Logger.d(TAG, Log.getStackTraceString(e));
            }
          }
        }
      } catch (Exception e) {
        Logger.d(TAG, Log.getStackTraceString(e));
      }
      Logger.d(TAG, "return value in special:" + value);
      return value;
    }

    /**
     * Without itemType, a single value is parsed from valueType and valueText. Otherwise each
     * itemText is parsed with itemType, and failures are dropped. The list also replaces the
     * values field, and itemTexts must then be non-null.
     */
    private Object resolveTyped() {
      if (TextUtils.isEmpty(itemType)) {
        return parseValue(valueType, valueText);
      } else {
        values = new ArrayList<>();
        Object value;
        for (String valueText2 : itemTexts) {
          value = parseValue(itemType, valueText2);
          if (value != null) {
            values.add(value);
          }
        }
        return values;
      }
    }

    /**
     * valueType must be a fully qualified class name: java.lang.Integer with "42" gives 42.
     * Unknown or unsupported types and bad number text give null. Boolean text not equal to true,
     * ignoring case, gives false.
     */
    private static Object parseValue(String valueType, String valueText) {
      Object value = null;
      try {
        Class cls = Class.forName(valueType);
        if (cls == Integer.class) {
          value = Integer.parseInt(valueText);
        } else if (cls == Long.class) {
          value = Long.parseLong(valueText);
        } else if (cls == Float.class) {
          value = Float.parseFloat(valueText);
        } else if (cls == Boolean.class) {
          value = Boolean.parseBoolean(valueText);
        } else if (cls == Double.class) {
          value = Double.parseDouble(valueText);
        } else if (cls == String.class) {
          value = valueText;
        }
      } catch (Exception e) {
        Logger.w(TAG, Log.getStackTraceString(e));
      }
      return value;
    }

    /**
     * 获取参数值
     * 未指定类型时按类名构造对象并填充其字段，否则按类型解析值或值列表
     */
    public final Object getValue() {
      Object value = null;
      if (TextUtils.isEmpty(valueType) && TextUtils.isEmpty(itemType)) { //说明是POJO类型
        value = resolveStatic();
      } else {// 对于基本类型值、列表类型值
        value = resolveTyped();
      }
      return value;
    }
  }
}

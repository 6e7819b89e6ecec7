package talroVel.basic;

/**
 * 图层类型接口，ordinal 用于排序。
 */
public interface LayerType {
    /**
     * Enums satisfy this directly, since Enum already declares ordinal().
     */
    int ordinal();
}

package z6;

import com.google.common.base.CaseFormat;

/** Case formats of identifiers (Guava's CaseFormat under the name the files use). */
public enum b_2 {
    UPPER_UNDERSCORE(CaseFormat.UPPER_UNDERSCORE),
    UPPER_CAMEL(CaseFormat.UPPER_CAMEL);

    public final CaseFormat format;

    b_2(CaseFormat format) {
        this.format = format;
    }

    /** Converts s from this format to the target format. */
    public String d(b_2 target, String s) {
        return format.to(target.format, s);
    }
}

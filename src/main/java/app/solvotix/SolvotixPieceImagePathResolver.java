/*
 * Builds an image path for a piece type by joining the upper camel form of its name with the
 * prefix and ".png" through a string helper.
 */
package app.solvotix;

import assets.PieceImageResolver;

import com.google.common.base.CaseFormat;
import com.rensalix.serializable.solvotix.models.SolvotixPieceType;

import java.util.Objects;

public final class SolvotixPieceImagePathResolver implements PieceImageResolver<SolvotixPieceType> {
    /**
     * The prefix stays empty until setPathPrefix is called.
     */
    public String pathPrefix = "";

    public SolvotixPieceImagePathResolver() {
    }

    @Override
    public void setPathPrefix(String pathPrefix) {
        this.pathPrefix = pathPrefix;
    }

    @Override
    public String getImagePath(SolvotixPieceType type) {
        StringBuilder builder = new StringBuilder();
        CaseFormat sourceFormat = CaseFormat.UPPER_UNDERSCORE;
        CaseFormat targetFormat = CaseFormat.UPPER_CAMEL;
        // For example, a name of RED_CHARIOT becomes RedChariot. The two formats always differ
        // here, so the conversion branch always runs.
        String name = type.toString();
        Objects.requireNonNull(sourceFormat);
        Objects.requireNonNull(targetFormat);
        Objects.requireNonNull(name);
        // The type name is converted from upper underscore to upper camel case
        return android.support.v4.media.StringHelpers.appendAndBuild(
                builder.append(targetFormat != sourceFormat ? sourceFormat.to(targetFormat, name) : name),
                this.pathPrefix, ".png");
    }
}

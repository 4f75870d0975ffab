package opening;

import java.util.List;

/** The opening book files; nothing reads them. */
public class OpeningBook {
    public OpeningBook(List<String> files) {
    }
}

// Stand-in for Media3's DefaultExtractorsFactory: the order file types are tried in, and the extractors
// for one file type.
package extract;

import java.util.List;

public interface ExtractorFactory {
    // Media3 FileTypes: FLV, FLAC, WAV, MP4, AMR, PS, OGG, TS, MATROSKA, ADTS, AC3, AC4, MP3, AVI, MIDI,
    // JPEG, PNG, WEBP, BMP, HEIF, AVIF.
    int[] FILE_TYPE_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};

    void addExtractors(int fileType, List extractors);
}

/*
 * Strips the one-module border from each data region of a matrix sized for a ZXing Data Matrix
 * version, joins the regions into one matrix, and reads codewords from it. The constructor
 * validates the size, picks the version and builds the joined matrix. readCodeword makes eight
 * readBit calls, and each readBit marks its module in mappingBitMatrix, which therefore records
 * every module read so far.
 */
package app.qrcode;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;

/**
 * 从比特矩阵中提取数据区域，并按位读取码字
 */
public final class QrBitMatrixParser {

    /**
     * 去掉各数据区域边框后拼接而成的矩阵
     */
    public final BitMatrix originalBitMatrix;

    /**
     * 记录已读取过的模块
     */
    public final BitMatrix mappingBitMatrix;

    /**
     * 与矩阵尺寸相符的版本
     */
    public final Version version;


    /**
     * @param bitMatrix 待解析的比特矩阵
     *
     * @throws FormatException 如果矩阵尺寸不合法或找不到尺寸相符的版本
     */
    public QrBitMatrixParser(BitMatrix bitMatrix) throws FormatException {
        int dimension = bitMatrix.getHeight();
        int columnCount = bitMatrix.getWidth();
        // 行数须为 8 到 144 之间的偶数，列数须为偶数
        if (dimension < 8 || dimension > 144 || (dimension & 0x01) != 0 || (columnCount & 0x01) != 0) {
            throw FormatException.getFormatInstance();
        }
        // The first version matching both rows and columns wins; none throws FormatException.
        version = Version.getVersionForDimensions(dimension, columnCount);
        // Throws IllegalArgumentException, not FormatException, when the row count differs from
        // the version's symbol rows.
        if (dimension != version.getSymbolSizeRows()) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }
        // Region counts use integer division: 32 symbol rows with 14-row regions give 2 region
        // rows and a 28-row joined matrix.
        int regionHeight = version.getDataRegionSizeRows();
        int height = version.getSymbolSizeRows() / regionHeight;
        int regionWidth = version.getDataRegionSizeColumns();
        int width = version.getSymbolSizeColumns() / regionWidth;
        BitMatrix bitMatrixNew = new BitMatrix(width * regionWidth, height * regionHeight);

        for (int row = 0; row < height; row++) {
            int rowOffset = row * regionHeight;
            for (int column = 0; column < width; column++) {
                int columnOffset = column * regionWidth;
                for (int rows = 0; rows < regionHeight; rows++) {
                    // Each earlier region row spans regionHeight plus two border rows, and +1
                    // skips this region's top border: with regionHeight 14, region row 1 and inner
                    // row 0 read source row 17 into row 14.
                    int y = (regionHeight + 2) * row + 1 + rows;
                    int arrayY = rowOffset + rows;
                    for (int columns = 0; columns < regionWidth; columns++) {
                        if (bitMatrix.get((regionWidth + 2) * column + 1 + columns, y)) {
                            bitMatrixNew.set(columnOffset + columns, arrayY);
                        }
                    }
                }
            }
        }
        originalBitMatrix = bitMatrixNew;
        mappingBitMatrix = new BitMatrix(originalBitMatrix.getWidth(), originalBitMatrix.getHeight());
    }

    /**
     * 读取第 i 行、第 j 列的模块并记为已读；越界的坐标按环绕规则换算
     */
    public final boolean readBit(int i, int j, int rows, int columns) {

        // A negative row wraps to the bottom and shifts the column by 4 - ((rows + 4) & 7): 14
        // rows give a shift of 2.
        if (i < 0) {
            i += rows;
            j += 4 - ((rows + 4) & 0x07);
        }
        // A negative column wraps to the right edge and shifts the row in the same way.
        if (j < 0) {
            j += columns;
            i += 4 - ((columns + 4) & 0x07);
        }
        mappingBitMatrix.set(j, i);
        return originalBitMatrix.get(j, i);
    }

    /**
     * 读取以 (x, y) 为右下角的 8 个模块，组成一个码字
     */
    public final int readCodeword(int x, int y, int matrixWidth, int matrixHeight) {
        // Each read shifts the value left and sets bit 0 if the module is set, so the first read
        // becomes bit 7: only the last module set gives 1, only the first gives 128.
        int webForm = 0;
        boolean kk = readBit(x - 2, y - 2, matrixWidth, matrixHeight);
        webForm <<= 1;
        webForm = kk ? webForm | 0x01 : webForm;
        kk = readBit(x - 2, y - 1, matrixWidth, matrixHeight);
        webForm <<= 1;
        webForm = kk ? webForm | 0x01 : webForm;
        kk = readBit(x - 1, y - 2, matrixWidth, matrixHeight);
        webForm <<= 1;
        webForm = kk ? webForm | 0x01 : webForm;
        kk = readBit(x - 1, y - 1, matrixWidth, matrixHeight);
        webForm <<= 1;
        webForm = kk ? webForm | 0x01 : webForm;
        kk = readBit(x - 1, y, matrixWidth, matrixHeight);
        webForm <<= 1;
        webForm = kk ? webForm | 0x01 : webForm;
        kk = readBit(x, y - 2, matrixWidth, matrixHeight);
        webForm <<= 1;
        webForm = kk ? webForm | 0x01 : webForm;
        kk = readBit(x, y - 1, matrixWidth, matrixHeight);
        webForm <<= 1;
        webForm = kk ? webForm | 0x01 : webForm;
        kk = readBit(x, y, matrixWidth, matrixHeight);
        webForm <<= 1;
        webForm = kk ? webForm | 0x01 : webForm;
        return webForm;
    }
}

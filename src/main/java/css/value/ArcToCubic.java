/*
 * Builds cubic Bezier segments for an elliptical arc and appends them to an Android Path. The
 * constructor turns the given start and end angles into the ellipse's parametric angles. appendTo
 * picks a piece count by repeated doubling and tests each piece's error estimate from fitted
 * rational coefficients. It then emits one cubicTo per piece from ellipse points and tangents.
 * appendArc always passes an identity matrix, so the points it emits are never mapped.
 */
package css.value;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

/**
 * Approximates an elliptical arc with a sequence of cubic Bezier segments.
 */
public class ArcToCubic
{

    /**
     * Used when radiusY / radiusX is below 0.25: block 0 builds d2, rows 0 to 2 of block 1 build
     * e2, and row 3 of block 1 gives e3.
     */
    public static final float[][][] LOW_COEFFICIENTS = {{
                                                                 {3.85268F, -21.229F, -0.330434F, 0.0127842F},
                                                                 {-1.61486F, 0.706564F, 0.225945F, 0.263682F},
                                                                 {-0.910164F, 0.388383F, 0.00551445F, 0.00671814F},
                                                                 {-0.630184F, 0.192402F, 0.0098871F, 0.0102527F}
                                                         },
                                                         {
                                                                 {-0.162211F, 9.94329F, 0.13723F, 0.0124084F},
                                                                 {-0.253135F, 0.00187735F, 0.0230286F, 0.01264F},
                                                                 {-0.0695069F, -0.0437594F, 0.0120636F, 0.0163087F},
                                                                 {-0.0328856F, -0.00926032F, -0.00173573F, 0.00527385F}
                                                         }
    };

    // rational function ((a0 * x + a1) * x + a2) / (x + a3)
    public static float evaluateCoefficients(float sx, float a[])
    {
        // With the C row {0.001, 4.98, 0.207, 0.0067} at sx = 1 this gives 5.188 / 1.0067, about
        // 5.153.
        return ((a[0] * sx + a[1]) * sx + a[2]) / (sx + a[3]);
    }

    /**
     * Same layout as LOW_COEFFICIENTS, used for an axis ratio of 0.25 or more, which includes
     * circles at ratio 1.
     */
    public static final float[][][] HIGH_COEFFICIENTS = {{
                                                                  {0.0899116F, -19.2349F, -4.11711F, 0.183362F},
                                                                  {0.138148F, -1.45804F, 1.32044F, 1.38474F},
                                                                  {0.230903F, -0.450262F, 0.219963F, 0.414038F},
                                                                  {0.0590565F, -0.101062F, 0.0430592F, 0.0204699F}
                                                          },
                                                          {
                                                                  {0.0164649F, 9.89394F, 0.0919496F, 0.00760802F},
                                                                  {0.0191603F, -0.0322058F, 0.0134667F, -0.0825018F},
                                                                  {0.0156192F, -0.017535F, 0.00326508F, -0.228157F},
                                                                  {-0.0236752F, 0.0405821F, -0.0173086F, 0.176187F}
                                                          }
    };

    public final float centerX;
    public final float centerY;
    public final float radiusX;
    public final float radiusY;
    /**
     * Always 1; it multiplies every offset from the centre, and the terms multiplied by 0.0F add
     * nothing.
     */
    public final float scale;
    /**
     * After construction these hold parametric angles, not the angles that were passed in.
     */
    public float startAngle;
    public float endAngle;

    public ArcToCubic(float centerX, float centerY, float radiusX, float radiusY, float startAngle, float endAngle)
    {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radiusX = radiusX;
        this.radiusY = radiusY;

        // stretch ellipse into unit circle
        double u = Math.cos(startAngle) / radiusX;
        double v = Math.sin(startAngle) / radiusY;
        // atan2 of the scaled sine and cosine gives the parametric angle of the ellipse point on
        // the same ray: radiusX 2, radiusY 1 and π/4 give u 0.354, v 0.707 and about 1.107.
        this.startAngle = (float) Math.atan2(v, u);

        u = Math.cos(endAngle) / radiusX;
        v = Math.sin(endAngle) / radiusY;
        this.endAngle = (float) Math.atan2(v, u);
        // ensure the same sign
        if (this.startAngle > 0 && startAngle < 0)
        {
            // atan2 returns values in (-π, π], so a result whose sign differs from the input is
            // shifted by 2π: 3π/2 on a circle comes back as -π/2 and is moved to 3π/2.
            this.startAngle -= 2 * (float) Math.PI;
        } else if (this.startAngle < 0 && startAngle > 0)
        {
            this.startAngle += 2 * (float) Math.PI;
        }

        if (this.endAngle > 0 && endAngle < 0)
        {
            this.endAngle -= 2 * (float) Math.PI;
        } else if (this.endAngle < 0 && endAngle > 0)
        {
            this.endAngle += 2 * (float) Math.PI;
        }

        scale = 1;
    }

    /**
     * Convert the arc into cubic segments
     *
     * @param path           the path on which arc should be added
     * @param currentMatrix  world affine matrix (not applied; an identity matrix is used)
     * @param centerX        the center of the elliptical arc
     * @param centerY        the center of the elliptical arc
     * @param radiusX        the radius of the elliptical arc
     * @param radiusY        the radius of the elliptical arc
     * @param startAngle     the starting angle that the elliptical arc sweeps from
     * @param endAngle       the ending angle that the elliptical arc sweeps to
     * @return the end point of the arc
     */
    public static PointF appendArc(Path path, Matrix currentMatrix,
                                   float centerX, float centerY,
                                   float radiusX, float radiusY,
                                   float startAngle, float endAngle)
    {
        return new ArcToCubic(centerX, centerY, radiusX, radiusY, startAngle, endAngle)
                .appendTo(path, new Matrix());
    }

    public PointF appendTo(Path path, Matrix currentMatrix)
    {

        // A null m lets identity matrices skip per-point mapping.
        Matrix m = currentMatrix.isIdentity() ? null : currentMatrix;

        // Each pass halves the sweep per piece. A sweep above π/2 fails at once; otherwise pieces
        // are tested in turn until one fails. nPieces doubles after every pass, including the
        // passing one, so a half turn that passes at two pieces is drawn with four. The loop ends
        // once nPieces reaches 1024.
        int nPieces = 1;
        boolean done = false;
        int i = 0;
        // double the number of pieces until the estimated error of every piece is small enough
        while (!done && nPieces < 1024)
        {
            i = 0;
            float sweep = (endAngle - startAngle) / nPieces;
            float angle = startAngle;
            if (sweep <= (float) (Math.PI / 2))
            {
                done = true;
                for (; done && i < nPieces; ++i)
                {
                    float prev_angle = angle;
                    angle += sweep;

                    // th is the piece's midpoint angle and a is its angular width; the cosines of
                    // 2th, 4th and 6th weight the coefficient rows.
                    float th = (angle + prev_angle) * 0.5F;
                    float sx = radiusY / radiusX;
                    float a = (angle - prev_angle);
                    float cx1 = (float) Math.cos(2 * th);
                    float cx2 = (float) Math.cos(4 * th);
                    float cx3 = (float) Math.cos(6 * th);
                    float d2, e2, e3;
                    float C[] = new float[]{0.001F, 4.98F, 0.207F, 0.0067F};
                    // Each coefficient row goes through a5.a_2.j with sx and cx1, cx2 or cx3 to
                    // build d2 and e2 step by step, while e3 comes from a single rational
                    // evaluation.
                    if (sx < 0.25F)
                    {
                        float[][][] coeff = LOW_COEFFICIENTS;
                        d2 = evaluateCoefficients(sx, coeff[0][0]);
                        d2 = a5.a_2.j(sx, coeff[0][1], cx1, d2);
                        d2 = a5.a_2.j(sx, coeff[0][2], cx2, d2);
                        d2 = a5.a_2.j(sx, coeff[0][3], cx3, d2);

                        e2 = evaluateCoefficients(sx, coeff[1][0]);
                        e2 = a5.a_2.j(sx, coeff[1][1], cx1, e2);
                        e2 = a5.a_2.j(sx, coeff[1][2], cx2, e2);
                        e3 = evaluateCoefficients(sx, coeff[1][3]);
                    } else
                    {
                        float[][][] coeff = HIGH_COEFFICIENTS;

                        d2 = evaluateCoefficients(sx, coeff[0][0]);
                        d2 = a5.a_2.j(sx, coeff[0][1], cx1, d2);
                        d2 = a5.a_2.j(sx, coeff[0][2], cx2, d2);
                        d2 = a5.a_2.j(sx, coeff[0][3], cx3, d2);

                        e2 = evaluateCoefficients(sx, coeff[1][0]);
                        e2 = a5.a_2.j(sx, coeff[1][1], cx1, e2);
                        e2 = a5.a_2.j(sx, coeff[1][2], cx2, e2);
                        e3 = evaluateCoefficients(sx, coeff[1][3]);

                    }

                    float coeff = evaluateCoefficients(sx, C) * radiusX;
                    // exp((e3·cx3 + e2)·a + d2) is scaled by the C factor times radiusX, so the
                    // estimate depends on the piece width a; the first piece above 0.25 ends the
                    // pass.
                    float errorEstimate = (float) (Math.exp((e3 * cx3 + e2) * a + d2) * coeff);
                    done = (errorEstimate <= 0.25F);

                }
            }

            nPieces <<= 1;
        }

        float sweep = (endAngle - startAngle) / nPieces;
        float angle = startAngle;

        float cos0 = (float) Math.cos(angle);
        float sin0 = (float) Math.sin(angle);
        float X0 = radiusX * cos0;
        float Y0 = radiusY * sin0;
        float dX0 = -radiusX * sin0;
        float dY0 = radiusY * cos0;
        // Each point is the centre plus (radiusX cos, radiusY sin), and its tangent is the
        // derivative (-radiusX sin, radiusY cos).
        float x0 = X0 * scale + centerX - Y0 * 0.0F;
        float y0 = Y0 * scale + (X0 * 0.0F + centerY);
        float tx0 = dX0 * scale - dY0 * 0.0F;
        float ty0 = dY0 * scale + dX0 * 0.0F;
        // bcp = sin(s)·(√(4 + 3tan²(s/2)) − 1)/3; for s = π/2 it is (√7 − 1)/3, about 0.549, so on
        // a unit circle each control point lies 0.549 along a tangent.
        float Tan = (float) Math.tan(0.5F * sweep);
        double Sin = Math.sin(sweep);

        // length of the control point tangents
        float bcp = (float) (Sin * (Math.sqrt(4 + 3.0F * Tan * Tan) - 1) / 3.0F);

        // No moveTo is issued, so the first cubicTo continues from the path's current point, which
        // should already sit at the arc start.
        for (i = 0; i < nPieces; ++i)
        {
            angle += sweep;
            float cosA = (float) Math.cos(angle);
            float sinA = (float) Math.sin(angle);
            float X = radiusX * cosA;
            float Y = radiusY * sinA;
            float dX = -radiusX * sinA;
            float dY = radiusY * cosA;

            float endX = X * scale + centerX - Y * 0.0F;
            float endY = Y * scale + (X * 0.0F + centerY);
            float tx = dX * scale - dY * 0.0F;
            float ty = dY * scale + dX * 0.0F;

            // The first control point leaves the previous end along its tangent, and the second
            // approaches the new end against the new tangent.
            float cp1x = tx0 * bcp + x0;
            float cp1y = ty0 * bcp + y0;
            float cp2x = endX - bcp * tx;
            float cp2y = endY - bcp * ty;

            float[] pts = new float[]{cp1x, cp1y, cp2x, cp2y, endX, endY};
            if (m != null)
            {
                // The control and end points are mapped in place before cubicTo receives them.
                m.mapPoints(pts);
            }
            path.cubicTo(pts[0], pts[1], pts[2], pts[3], pts[4], pts[5]);

            // The unmapped end and tangent carry into the next piece, so consecutive cubics share
            // end points and tangent directions.
            x0 = endX;
            y0 = endY;
            tx0 = tx;
            ty0 = ty;
        }

        // This is the unmapped arc end even when m transformed the emitted points.
        return new PointF(x0, y0);
    }
}

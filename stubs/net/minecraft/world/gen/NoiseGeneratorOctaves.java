// Stand-in for Minecraft 1.7.10's NoiseGeneratorOctaves (not the real class): octaves of gradient noise, summed at vanilla's scale.
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorOctaves {
	/** The twelve gradients, edge midpoints of a cube. */
	private static final int[][] GRADIENTS = { { 1, 1, 0 }, { -1, 1, 0 }, { 1, -1, 0 }, { -1, -1, 0 }, { 1, 0, 1 }, { -1, 0, 1 },
			{ 1, 0, -1 }, { -1, 0, -1 }, { 0, 1, 1 }, { 0, -1, 1 }, { 0, 1, -1 }, { 0, -1, -1 } };
	private final double[][] offsets;
	/** Per octave: a shuffle of 0..255, written twice so that lattice hashes need no wrap. */
	private final int[][] lattices;

	public NoiseGeneratorOctaves(Random rand, int octaves) {
		offsets = new double[octaves][3];
		lattices = new int[octaves][512];
		for (int k = 0; k < octaves; k++) {
			for (int i = 0; i < 3; i++) offsets[k][i] = rand.nextDouble() * 256.0D;
			int[] p = lattices[k];
			for (int i = 0; i < 256; i++) p[i] = i;
			for (int i = 255; i > 0; i--) {
				int j = rand.nextInt(i + 1), t = p[i];
				p[i] = p[j];
				p[j] = t;
			}
			System.arraycopy(p, 0, p, 256, 256);
		}
	}

	/** One octave at a point: the corners' gradients dotted with the offsets to them, blended smoothly; within about ±1, repeating every 256 units. */
	private static double noise(int[] p, double x, double y, double z) {
		int fx = (int) Math.floor(x), fy = (int) Math.floor(y), fz = (int) Math.floor(z);
		double dx = x - fx, dy = y - fy, dz = z - fz, sum = 0.0D;
		double[] u = { smooth(dx), smooth(dy), smooth(dz) };
		fx &= 255;
		fy &= 255;
		fz &= 255;
		for (int c = 0; c < 8; c++) {
			int cx = c & 1, cy = c >> 1 & 1, cz = c >> 2;
			int[] g = GRADIENTS[p[p[p[fx + cx] + fy + cy] + fz + cz] % 12];
			double dot = g[0] * (dx - cx) + g[1] * (dy - cy) + g[2] * (dz - cz);
			sum += (cx == 1 ? u[0] : 1 - u[0]) * (cy == 1 ? u[1] : 1 - u[1]) * (cz == 1 ? u[2] : 1 - u[2]) * dot;
		}
		return sum;
	}

	private static double smooth(double t) { return t * t * (3.0D - 2.0D * t); }

	/** 3D noise; the array is filled x outermost, then z, then y. Octave k is sampled at coordinate * scale / 2^k and weighted 2^k. */
	public double[] func_76304_a(double[] arr, int x, int y, int z, int xSize, int ySize, int zSize, double sx, double sy, double sz) {
		// A too-short array is replaced here; vanilla replaces only a null one and indexes past a
		// short one.
		if (arr == null || arr.length < xSize * ySize * zSize) arr = new double[xSize * ySize * zSize];
		java.util.Arrays.fill(arr, 0.0D);
		double f = 1.0D;
		for (int k = 0; k < lattices.length; k++, f /= 2.0D) {
			double[] o = offsets[k];
			// Vanilla first takes each x and z sample's integer part modulo 16777216 to keep
			// precision; this stub samples the raw coordinates.
			for (int i = 0, n = 0; i < xSize; i++)
				for (int kz = 0; kz < zSize; kz++)
					for (int j = 0; j < ySize; j++, n++)
						arr[n] += noise(lattices[k], (x + i) * sx * f + o[0], (y + j) * sy * f + o[1], (z + kz) * sz * f + o[2]) / f;
		}
		return arr;
	}

	/** 2D noise (x outermost, then z). */
	public double[] func_76305_a(double[] arr, int x, int z, int xSize, int zSize, double sx, double sz, double unused) {
		return func_76304_a(arr, x, 10, z, xSize, 1, zSize, sx, 1.0D, sz);
	}
}

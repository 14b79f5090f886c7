// Stand-in for Minecraft 1.7.10's NoiseGeneratorOctaves (not the real class): deterministic smooth noise summed over octaves.
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorOctaves {
	private final double[][] offsets;

	public NoiseGeneratorOctaves(Random rand, int octaves) {
		offsets = new double[octaves][3];
		for (double[] o : offsets) for (int i = 0; i < 3; i++) o[i] = rand.nextDouble() * 256.0D;
	}

	/** 3D noise; the array is filled x outermost, then z, then y. */
	public double[] func_76304_a(double[] arr, int x, int y, int z, int xSize, int ySize, int zSize, double sx, double sy, double sz) {
		if (arr == null || arr.length < xSize * ySize * zSize) arr = new double[xSize * ySize * zSize];
		java.util.Arrays.fill(arr, 0.0D);
		double f = 1.0D;
		for (double[] o : offsets) {
			for (int i = 0, n = 0; i < xSize; i++)
				for (int k = 0; k < zSize; k++)
					for (int j = 0; j < ySize; j++, n++)
						arr[n] += Math.sin(((x + i) * sx * f + o[0]) * 0.01D) * Math.cos(((z + k) * sz * f + o[2]) * 0.01D)
								* Math.cos(((y + j) * sy * f + o[1]) * 0.01D) * 64.0D / f;
			f /= 2.0D;
		}
		return arr;
	}

	/** 2D noise (x outermost, then z). */
	public double[] func_76305_a(double[] arr, int x, int z, int xSize, int zSize, double sx, double sz, double unused) {
		return func_76304_a(arr, x, 10, z, xSize, 1, zSize, sx, 1.0D, sz);
	}
}

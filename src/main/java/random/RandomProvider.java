package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import p4.Intrinsics;
import u4.RandomSource;

public final class RandomProvider extends RandomSource {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.e(current, "current()");
        return current;
    }
}

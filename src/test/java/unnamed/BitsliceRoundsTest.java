/*
 * Tests that BitsliceRound, BitsliceRound2, BitsliceTransform and SliceRound each treat every bit
 * position of CipherState's words on its own. CipherState's fields are read and written by
 * reflection, so a state can be built from chosen words and compared after one round. Each round
 * is given null arrays.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;

/**
 * Checks the rounds' bitsliced form only: each bit lane of the state is computed on its own. No
 * data goes through them.
 */
public class BitsliceRoundsTest {
    /**
     * One array serves both words and state, so both read and write the fields in the same order,
     * whatever order reflection returns.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    private static int[] words(CipherState state) throws IllegalAccessException {
        int[] words = new int[WORDS.length];
        for (int i = 0; i < WORDS.length; i++)
            words[i] = WORDS[i].getInt(state);
        return words;
    }

    private static CipherState state(int[] words) throws IllegalAccessException {
        CipherState state = new CipherState();
        for (int i = 0; i < WORDS.length; i++)
            WORDS[i].setInt(state, words[i]);
        return state;
    }

    /**
     * Runs the round on random words and on the same words with one lane flipped in every word,
     * and finds no other lane that differs afterwards.
     */
    private static void assertLanesApart(Function<CipherState, BlockTransform> round) throws IllegalAccessException {
        // A fixed seed makes any failure repeat.
        Random random = new Random(7);
        int[] start = new int[WORDS.length];
        for (int i = 0; i < start.length; i++)
            start[i] = random.nextInt();
        // Lanes 0, 5, 10, up to 30: seven of the 32 bit positions.
        for (int lane = 0; lane < 32; lane += 5) {
            int[] flipped = start.clone();
            for (int i = 0; i < flipped.length; i++)
                flipped[i] ^= 1 << lane;
            CipherState plain = state(start);
            CipherState other = state(flipped);

            round.apply(plain).transform(null, null);
            round.apply(other).transform(null, null);

            int[] after = words(plain);
            // Rejects a round that changes nothing, which would pass the lane check anyway.
            assertNotEquals(0, differingWords(start, after));
            int[] otherAfter = words(other);
            for (int i = 0; i < after.length; i++)
                assertEquals(WORDS[i].getName(), 0, (after[i] ^ otherAfter[i]) & ~(1 << lane));
        }
    }

    private static int differingWords(int[] a, int[] b) {
        int count = 0;
        for (int i = 0; i < a.length; i++)
            if (a[i] != b[i])
                count++;
        return count;
    }

    @Test
    public void bitsliceRoundKeepsItsLanesApart() throws IllegalAccessException {
        assertLanesApart(BitsliceRound::new);
    }

    @Test
    public void bitsliceRound2KeepsItsLanesApart() throws IllegalAccessException {
        assertLanesApart(BitsliceRound2::new);
    }

    @Test
    public void bitsliceTransformKeepsItsLanesApart() throws IllegalAccessException {
        assertLanesApart(BitsliceTransform::new);
    }

    @Test
    public void sliceRoundKeepsItsLanesApart() throws IllegalAccessException {
        assertLanesApart(SliceRound::new);
    }
}

package com.sybevel.sweetmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.nodes.Sprite;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SpritePair;

/** A level: the board, chains and their scoring, specials and the clock, played by touches. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	/** The game's own Random, with values given ahead (then random ones). */
	static class Script extends Random {
		final ArrayDeque<Integer> next = new ArrayDeque<Integer>();

		@Override
		public int nextInt(int bound) {
			Integer v = next.poll();
			return v != null ? v : super.nextInt(bound);
		}
	}

	private Play p;
	private Main_Scene m;

	private Sprite tile(int c, int r) {
		return Sprite.from(m.tileSpriteIds[c][r]);
	}

	private void kind(int k, int... cells) {
		for (int i = 0; i < cells.length; i += 2)
			m.tileTypes[cells[i]][cells[i + 1]] = k;
	}

	private void assertCleared(boolean cleared, int... cells) {
		for (int i = 0; i < cells.length; i += 2)
			assertEquals("cell " + cells[i] + "," + cells[i + 1], cleared, m.tileTypes[cells[i]][cells[i + 1]] < 0);
	}

	private void assertBoardSettled() {
		for (int c = 0; c < 7; c++)
			for (int r = 0; r < 7; r++) {
				assertTrue(m.tileTypes[c][r] >= 0);
				assertEquals(6 + 68 * c, tile(c, r).getPositionX(), 0);
				assertEquals(92 + 69 * r, tile(c, r).getPositionY(), 0);
			}
	}

	/** The lower-left corner of the first w x h box of the board without a special tile. */
	private int[] plainBox(int w, int h) {
		for (int y = 0; y + h <= 7; y++)
			for (int x = 0; x + w <= 7; x++) {
				boolean plain = true;
				for (int c = x; c < x + w; c++)
					for (int r = y; r < y + h; r++)
						plain &= tile(c, r).getName().isEmpty();
				if (plain)
					return new int[] { x, y };
			}
		throw new AssertionError("no plain box");
	}

	private void at(int action, int c, int r) {
		float x = Play.cellX(c), y = Play.cellY(r);
		if (action == 0)
			p.down(x, y);
		else if (action == 1)
			p.move(x, y);
		else
			p.up(x, y);
		p.advance(20);
	}

	private int floatingLabels() {
		int n = 0;
		for (Node c : m.getChildren())
			n += c instanceof AtlasLabel ? 1 : 0;
		return n;
	}

	@Test
	public void levelFallsIntoPlaceThenAChainClearsRefillsAndTheClockRuns() {
		p = Play.start();
		p.tap(240, 362);
		p.tap(80, 670);
		m = p.find(Main_Scene.class);
		assertEquals(1, Main_Scene.level);
		p.advance(300);
		at(0, 3, 3); // tiles still falling: no selection
		assertTrue(m.selectedPoints.isEmpty());
		at(2, 3, 3);
		p.advance(1800);
		assertBoardSettled();
		for (int c = 0; c < 7; c++)
			for (int r = 0; r < 7; r++)
				assertTrue(m.tileTypes[c][r] <= 4); // level 1 holds kinds 0 to 4
		assertEquals(1, m.linkedPairs.size()); // its ice
		assertEquals("1000", m.targetLabel.getText()); // level 1's own target

		// a chain of three matching plain tiles, as the board holds them
		int[] chain = null;
		for (int a = 0; a < 49 && chain == null; a++)
			for (int b = 0; b < 49 && chain == null; b++)
				for (int d = 0; d < 49 && chain == null; d++) {
					int[] t = { a / 7, a % 7, b / 7, b % 7, d / 7, d % 7 };
					if (a != d && near(t[0], t[1], t[2], t[3]) && near(t[2], t[3], t[4], t[5])
							&& same(t) && tile(t[0], t[1]).getName().isEmpty() && tile(t[2], t[3]).getName().isEmpty()
							&& tile(t[4], t[5]).getName().isEmpty())
						chain = t;
				}
		assertNotNull(chain);
		int[][] before = new int[7][];
		for (int c = 0; c < 7; c++)
			before[c] = m.tileSpriteIds[c].clone();
		int labels = floatingLabels();
		p.drag(chain);
		assertCleared(true, chain);
		assertEquals(30, m.score);
		assertEquals("30", m.scoreLabel.getText());
		assertEquals(labels + 3, floatingLabels()); // "+10" rises over each tile
		p.advance(2600);
		assertEquals(labels, floatingLabels());
		assertBoardSettled();
		// each column keeps its other tiles, fallen down, and takes new ones on top
		for (int c = 0; c < 7; c++) {
			List<Integer> kept = new ArrayList<Integer>();
			for (int r = 0; r < 7; r++)
				if (!in(chain, c, r))
					kept.add(before[c][r]);
			for (int r = 0; r < kept.size(); r++)
				assertEquals((int) kept.get(r), m.tileSpriteIds[c][r]);
			for (int r = kept.size(); r < 7; r++)
				assertFalse(contains(before[c], m.tileSpriteIds[c][r]));
		}

		// the time bar runs down once a second
		int t = m.timeLeft;
		p.advance(3000);
		assertTrue(t - m.timeLeft >= 2 && t - m.timeLeft <= 3);
		assertEquals(100f * m.timeLeft / m.timeTotal, m.progressBar.getPercentage(), 0.001);
	}

	private static boolean near(int c1, int r1, int c2, int r2) {
		return Math.abs(c1 - c2) <= 1 && Math.abs(r1 - r2) <= 1 && (c1 != c2 || r1 != r2);
	}

	private boolean same(int[] t) {
		return m.tileTypes[t[0]][t[1]] == m.tileTypes[t[2]][t[3]] && m.tileTypes[t[2]][t[3]] == m.tileTypes[t[4]][t[5]];
	}

	private static boolean in(int[] cells, int c, int r) {
		for (int i = 0; i < cells.length; i += 2)
			if (cells[i] == c && cells[i + 1] == r)
				return true;
		return false;
	}

	private static boolean contains(int[] ids, int id) {
		for (int i : ids)
			if (i == id)
				return true;
		return false;
	}

	@Test
	public void chainsJoinTouchingTilesOfOneKindDropOnBackOffPassOverOthersAndEndOnAJump() {
		p = Play.start();
		m = p.openLevel(1);

		// diagonals join
		int[] o = plainBox(3, 3);
		int x = o[0], y = o[1];
		kind(2, x, y, x + 1, y + 1, x + 2, y + 2);
		at(0, x, y);
		at(1, x + 1, y + 1);
		at(1, x + 2, y + 2);
		assertEquals(3, m.selectedPoints.size());
		assertEquals(2, m.arrowSprites.size());
		at(2, x + 2, y + 2);
		assertCleared(true, x, y, x + 1, y + 1, x + 2, y + 2);
		assertEquals(30, m.score);
		p.advance(2600);

		// going back onto the previous tile drops the last one
		o = plainBox(3, 1);
		x = o[0];
		y = o[1];
		kind(2, x, y, x + 1, y, x + 2, y);
		at(0, x, y);
		at(1, x + 1, y);
		at(1, x + 2, y);
		assertFalse(tile(x + 2, y).isVisible());
		at(1, x + 1, y);
		assertEquals(2, m.selectedPoints.size());
		assertTrue(tile(x + 2, y).isVisible());
		at(2, x + 1, y);
		assertCleared(true, x, y, x + 1, y);
		assertCleared(false, x + 2, y);
		assertEquals(20, m.score); // two tiles: -5 each
		p.advance(2600);

		// a touching tile of another kind is passed over
		o = plainBox(2, 2);
		x = o[0];
		y = o[1];
		kind(2, x, y, x + 1, y + 1);
		kind(3, x + 1, y);
		at(0, x, y);
		at(1, x + 1, y);
		assertEquals(1, m.selectedPoints.size());
		at(1, x + 1, y + 1);
		assertEquals(2, m.selectedPoints.size());
		at(2, x + 1, y + 1);
		assertCleared(true, x, y, x + 1, y + 1);
		assertCleared(false, x + 1, y);
		assertEquals(10, m.score);
		p.advance(2600);

		// a jump ends the chain there
		o = plainBox(4, 1);
		x = o[0];
		y = o[1];
		kind(2, x, y, x + 1, y, x + 2, y, x + 3, y);
		at(0, x, y);
		at(1, x + 1, y);
		at(1, x + 3, y);
		assertTrue(m.selectedPoints.isEmpty());
		assertCleared(true, x, y, x + 1, y);
		assertCleared(false, x + 2, y, x + 3, y);
		at(1, x + 2, y);
		at(2, x + 2, y);
		assertCleared(false, x + 2, y, x + 3, y);
		assertEquals(0, m.score);
	}

	/**
	 * Drags a snake of n same-kind plain tiles, rows of seven. The game's Random puts the new special
	 * of a long chain at the cell aimed at (x, y and the line's kind), by default a cleared one, where
	 * none is placed.
	 */
	private void chain(int n, Script s, int... aim) {
		int[] o = plainBox(7, (n + 6) / 7);
		int[] cells = new int[2 * n];
		for (int i = 0; i < n; i++) {
			int row = i / 7, col = i % 7;
			cells[2 * i] = row % 2 == 0 ? col : 6 - col;
			cells[2 * i + 1] = o[1] + row;
		}
		kind(1, cells);
		if (n > 5 && n < 10)
			s.next.add(0);
		if (n > 5)
			for (int v : aim.length > 0 ? aim : new int[] { cells[0], cells[1] })
				s.next.add(v);
		p.drag(cells);
		assertCleared(true, cells);
		p.advance(2600);
	}

	@Test
	public void chainsScoreByLength() {
		p = Play.start();
		m = p.openLevel(1);
		Script s = new Script();
		m.random = s;
		chain(2, s);
		assertEquals(0, m.score); // -5 each, never below 0
		chain(3, s);
		assertEquals(30, m.score); // +10 each
		chain(2, s);
		assertEquals(20, m.score);
		chain(5, s);
		assertEquals(70, m.score);
		chain(6, s);
		assertEquals(70 + 6 * 20 + 100, m.score); // +20 each and a bonus of 100
		chain(11, s);
		assertEquals(290 + 11 * 20 + 200, m.score); // and 200 from ten on
		assertEquals("710", m.scoreLabel.getText());
		int[] o = plainBox(7, 3);
		chain(11, s, 0, o[1] + 2, 0); // and a line special
		assertEquals("1,130", m.scoreLabel.getText());
		assertEquals(2, m.linkedPairs.size());
		assertEquals("ZADANHENG", ((SpritePair) m.linkedPairs.get(1)).tile.getName());
	}

	private int[] cellOf(Sprite sprite) {
		for (int c = 0; c < 7; c++)
			for (int r = 0; r < 7; r++)
				if (m.tileSpriteIds[c][r] == sprite.getPointer())
					return new int[] { c, r };
		throw new AssertionError();
	}

	/** A six-chain in row 3 whose new special the game's Random puts where the script says. */
	private void special(Script s, String name, int... script) {
		for (int v : script)
			s.next.add(v);
		kind(1, 0, 3, 1, 3, 2, 3, 3, 3, 4, 3, 5, 3);
		p.drag(0, 3, 1, 3, 2, 3, 3, 3, 4, 3, 5, 3);
		assertEquals(name, tile(script[1], script[2]).getName());
		p.advance(2600);
	}

	@Test
	public void specialsGoOffInChainsOfThreeUpToTheBoardsEdge() {
		p = Play.start();
		m = p.openLevel(1);
		Script s = new Script();
		m.random = s;

		// in a chain of two the ice stays whole
		Sprite ice = ((SpritePair) m.linkedPairs.get(0)).tile;
		int[] b = cellOf(ice);
		int k = m.tileTypes[b[0]][b[1]];
		int[] n1 = { b[0] < 6 ? b[0] + 1 : b[0] - 1, b[1] }, n2 = { b[0], b[1] < 6 ? b[1] + 1 : b[1] - 1 };
		kind(k, n1[0], n1[1]);
		p.drag(n1[0], n1[1], b[0], b[1]);
		assertCleared(true, n1[0], n1[1]);
		assertEquals("BING", ice.getName());
		assertTrue(ice.isVisible());
		assertEquals(1, m.linkedPairs.size());
		p.advance(2600);

		// in a chain of three it breaks and its tile stays
		kind(k, n1[0], n1[1], n2[0], n2[1]);
		p.drag(n1[0], n1[1], b[0], b[1], n2[0], n2[1]);
		assertCleared(true, n1[0], n1[1], n2[0], n2[1]);
		assertSame(ice, tile(b[0], b[1]));
		assertEquals(k, m.tileTypes[b[0]][b[1]]);
		assertEquals("", ice.getName());
		assertTrue(ice.isVisible());
		assertTrue(m.linkedPairs.isEmpty());
		p.advance(2600);

		// the area blast in a corner clears the neighbours that are on the board
		special(s, "ZADANZHOUWEI", 0, 6, 0);
		assertEquals(1, m.linkedPairs.size());
		kind(2, 4, 0, 5, 0, 6, 0);
		p.drag(4, 0, 5, 0, 6, 0);
		assertCleared(true, 4, 0, 5, 0, 6, 0, 5, 1, 6, 1);
		assertCleared(false, 4, 1, 6, 2);
		assertTrue(m.linkedPairs.isEmpty());
		p.advance(2600);
		assertBoardSettled();

		// the row blast at the edge clears its row and sets off the column special it reaches
		special(s, "ZADANSHU", 1, 1, 0, 1);
		special(s, "ZADANHENG", 1, 6, 0, 0);
		kind(2, 4, 0, 5, 0, 6, 0);
		int score = m.score;
		p.drag(4, 0, 5, 0, 6, 0);
		for (int c = 0; c < 7; c++)
			assertCleared(true, c, 0);
		for (int r = 0; r < 7; r++)
			assertCleared(true, 1, r);
		assertCleared(false, 0, 1, 6, 1);
		assertEquals(score + 40, m.score); // +10 for each chain tile and each special that went off
		assertTrue(m.linkedPairs.isEmpty());
		p.advance(2600);

		// the column blast in the top corner clears its column
		special(s, "ZADANSHU", 1, 6, 6, 1);
		kind(2, 4, 6, 5, 6, 6, 6);
		p.drag(4, 6, 5, 6, 6, 6);
		for (int r = 0; r < 7; r++)
			assertCleared(true, 6, r);
		assertCleared(false, 5, 0, 5, 5);
		p.advance(2600);
		assertBoardSettled();

		// a special that a chain's bonus puts on a cell its blast reached goes off in that move
		special(s, "ZADANHENG", 1, 0, 2, 0);
		kind(1, 0, 2, 1, 2, 2, 2, 3, 2, 4, 2, 5, 2);
		s.next.addAll(Arrays.asList(0, 6, 2)); // an area special on (6, 2)
		p.drag(0, 2, 1, 2, 2, 2, 3, 2, 4, 2, 5, 2);
		assertCleared(true, 6, 2, 5, 1, 6, 1, 5, 3, 6, 3);
		assertTrue(m.linkedPairs.isEmpty());
		p.advance(2600);
		assertBoardSettled();
	}
}

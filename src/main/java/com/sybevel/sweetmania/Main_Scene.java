/*
 * Runs one level of a tile-linking game on a 7 by 7 board: the player drags across neighbouring
 * tiles of one type, and on release the chain is removed and scored, and any special tiles in it
 * set off row, column or area blasts. The touch handlers fill selectedPoints and draw markers and
 * linking arrows. clearSelection resolves the chain, queues blasted cells in pendingPoints and
 * recurses for the specials those blasts reach. Each removal starts an explosion animation counted
 * in animatingCount, and onAnimationEnded calls dropTiles to shift tiles down and refill once that
 * count falls. tileTypes and tileSpriteIds, indexed [column][row] with -1 marking an emptied cell,
 * are the board state every method reads. A one-second timer drives update1Label, which runs the
 * countdown bar and stars and, at time out, stores stars and best score through PrefUtil and shows
 * the win or game-over layer, while a per-frame callback keeps special-tile overlays on their
 * tiles.
 */
package com.sybevel.sweetmania;

import android.app.Activity;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Shake;
import com.wiyun.engine.actions.ease.EaseBounceIn;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.AtlasLabel;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.CharMap;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.ProgressTimer;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.types.WYSize;
import com.wiyun.engine.utils.PrefUtil;
import com.wiyun.engine.utils.ResolutionIndependent;
import com.wiyun.engine.utils.TargetSelector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

import unnamed.SpritePair;
import unnamed.ShowResultTask;
import unnamed.ShowPauseTask;
import unnamed.HidePauseTask;
import unnamed.ShowPauseKeyTask;
import unnamed.ScoreFloatCallback;
import unnamed.ArrowOrderComparator;

/**
 * Implements Action.Callback so the drop, bonus and floating-score moves report back when they
 * stop, and Animation.IAnimationCallback so explosion sprites can be removed, and the refill
 * started, when their frames end.
 */
public class Main_Scene extends Scene implements Action.Callback, Animation.IAnimationCallback {
    /**
     * Size of one frame in the strip that spawnBomb plays; bombFrameRect(c, r) is the rectangle at
     * column c, row r, so frame 3 of row 0 starts at x 288.
     */
    private static float bombFrameWidth = 96;
    private static float bombFrameHeight = 96;
    /**
     * Frame size for the strip used by spawnExplosion through frameRect; frame 2 of row 0 starts
     * at x 300.
     */
    private static float frameWidth = 150;
    private static float frameHeight = 141;
	
	/**
	 * 1-based level, read as level-1 to index every per-level table below, so it must not exceed
	 * the shortest table's length. Static, so it can be read without a scene instance.
	 */
	public static int level=1;
	/**
	 * Static and shared by every instance; the timer tick, the touch handlers and the back key all
	 * check it. The constructor does not assign it.
	 */
	public static Boolean paused=false;
	
	/**
	 * The bottom-left corner of the cell at column c, row r is (6 + 68c, 92 + 69r) in GL
	 * coordinates, with y growing upward; column 2, row 3 sits at (142, 299). The touch hit tests,
	 * the falling-tile checks and the arrow positions all depend on these same values.
	 */
	int gridOffsetX = 6;
	int gridOffsetY = 92;
	int cellWidth = 68;
	int cellHeight = 69;
	
	/**
	 * Tile type per cell, indexed [column][row]. Values index the image-name arrays, and -1 marks
	 * a cell emptied by a clear until dropTiles refills it.
	 */
	int [][] tileTypes = null;
	/**
	 * Engine pointer of each cell's tile sprite, resolved with Sprite.from. dropTiles moves
	 * pointers down together with their types and leaves 0 in a vacated cell until it is refilled.
	 */
	int [][] tileSpriteIds = null;
	
	int gridCols=7;
	int gridRows=7;
	
	/**
	 * Number of tile types drawn in this level. fillBoard and dropTiles pick a random index below
	 * it into the level's row of levelLayouts, so that row must be at least this long.
	 */
	int typeCount=5;
	/**
	 * Overwritten in the constructor from levelTargets.
	 */
	int targetScore=4000;

	
	int pieceKinds = 5;
	public int moveCount=0;
	
	/**
	 * Cells of the chain being dragged, in drag order; the last entry is the cell that a new one
	 * must touch. It is emptied only by drawSelectionLines when pendingClear is set.
	 */
	ArrayList selectedPoints = new ArrayList();
	/**
	 * Cells struck by row, column or area blasts during one clearSelection pass, waiting to be
	 * removed; cleared before the recursive pass begins.
	 */
	ArrayList pendingPoints = new ArrayList();
	/**
	 * Pulsing marker sprites, one per selected cell and in the same order as selectedPoints, so
	 * wyTouchesMoved can drop the last of each by the same index.
	 */
	ArrayList selectionSprites= new ArrayList();
	/**
	 * Arrow sprites between consecutive selected cells; drawSelectionLines removes and rebuilds
	 * all of them on every call.
	 */
	ArrayList arrowSprites=new ArrayList();
	/**
	 * SpritePair entries linking each special tile to its overlay sprite. Overlays are matched to
	 * tiles by position, not by index.
	 */
	ArrayList linkedPairs=new ArrayList();
	
	Random random = new Random();

	/**
	 * Texture per tile type for the floating score text. This array and the three below hold eight
	 * names each and are indexed by tile type, so a type must be 0 to 7.
	 */
	String [] bonusImageNames = { 
			"longjiafen01.png",
			"longjiafen02.png",
			"longjiafen03.png",
			"longjiafen04.png",
			"longjiafen05.png",
			"longjiafen06.png",
			"longjiafen07.png",
			"longjiafen08.png"
	};
	 
	/**
	 * Tile texture per type, used by fillBoard and dropTiles.
	 */
	String[] fruitImageNames = { 
			"longfruit1.png",
			"longfruit2.png",
			"longfruit3.png",
			"longfruit4.png",
	 		"longfruit5.png",
	 		"longfruit6.png",
	 		"longfruit7.png",
	 		"longfruit8.png"
	};
	
	/**
	 * Marker texture per type, shown in place of a selected tile while that tile is hidden.
	 */
	String[] selectImageNames = {
			"longsel01.png",
			 "longsel02.png",
			 "longsel03.png",
			 "longsel04.png",
			 "longsel05.png",
			 "longsel06.png",
			 "longsel07.png",
			 "longsel08.png"
			};
	
	/**
	 * Arrow texture per type, chosen by the type of the cell the arrow starts from.
	 */
	String [] lineImageNames={
			"longxian01.png",
			 "longxian02.png",
			 "longxian03.png",
			 "longxian04.png",
			 "longxian05.png",
			 "longxian06.png",
			 "longxian07.png",
			 "longxian08.png"
	};
	
	 int [] colourSounds ={R.raw.yellow,R.raw.yellow,R.raw.green
 ,R.raw.pink,R.raw.green,R.raw.yellow,R.raw.red
		,R.raw.green};
		
	 
	 /**
	  * Target score per level, read at level-1. A level with seven tile types has 1000 taken off
	  * in the constructor, so an entry of 7600 is shown as 6600.
	  */
	 int [] levelTargets ={1000,1500,1600,1700,1800,2000,2200,2300,2600,2900,3000,
		 3200,3300,3600,3800,4000,4200,4300,4400,4500,4600,4700,4800,4900,5000,5100,
		 5200,5300,5400,5500,5600,5700,5800,5900,6000,6100,6200,6300,6400,6500,7000,
		 7200,7300,7600,7800,8000,8300,8500,8700,8900,9000,9100,9300,9500,9800,
		 11000,13000,13500,14000,14500};
	 
	 /**
	  * Tile types available per level, read at level-1. Only the first typeCount entries of a row
	  * are drawn from; level 1, with five types and the row {0,1,2,3,4}, maps indices 0 to 4
	  * straight to types 0 to 4.
	  */
	 int [][] levelLayouts =new int [][]{
			 {0,1,2,3,4},//level 1
			 {1,2,3,4,5},//level 2
			 {2,3,4,5,6},//level 3
			 {3,4,5,6,2},//level 4
			 {4,5,6,3,0},//level 5
			 {5,6,2,0,1},//level 6
			 {6,3,0,1,2},//level 7
			 {5,0,1,2,3},//level 8
			 {0,1,2,3,4},//level 9
			 {1,2,3,4,5},//level 10
			 {2,3,4,5,6,1},//level 11
			 {3,4,5,6,1,2},//level 12		 
			 {4,5,6,1,0,3},//level 13
			 {5,6,3,0,1,2},//level 14
			 {6,3,0,1,2,4},//level 15
			 {4,0,1,2,3,5},//level 16
			 {0,1,2,3,4,6},//level 17
			 {1,2,3,4,5,6},//level 18
			 {2,3,4,5,6,0},//level 19
			 {3,4,5,6,2,1},//level 20	
			 {4,5,6,1,0,2,3},//level 21
			 {5,6,2,0,1,4,3},//level 22
			 {6,3,0,1,2,4,5},//level 23
			 {5,0,1,2,3,4,6},//level 24
			 {0,1,2,3,4,5,6},//level 25	
			 {1,2,3,4,5,0,6},//level 26
			 {1,2,3,4,5,0,6},//level 27
			 {1,2,3,4,5,0,6},//level 28
			 {1,2,3,4,5,0,6},//level 29
			 {1,2,3,4,5,0,6},//level 30	
			 {1,2,3,4,5,0,6},//level 31
			 {1,2,3,4,5,0,6},//level 32
			 {1,2,3,4,5,0,6},//level 33
			 {1,2,3,4,5,0,6},//level 34
			 {1,2,3,4,5,0,6},//level 35	
			 {1,2,3,4,5,0,6},//level 36
			 {1,2,3,4,5,0,6},//level 37
			 {1,2,3,4,5,0,6},//level 38
			 {1,2,3,4,5,0,6},//level 39
			 {1,2,3,4,5,0,6},//level 40
			 {1,2,3,4,5,0,6},//level 41
			 {1,2,3,4,5,0,6},//level 42
			 {1,2,3,4,5,0,6},//level 43
			 {1,2,3,4,5,0,6},//level 44
			 {1,2,3,4,5,0,6},//level 45
			 {1,2,3,4,5,0,6},//level 46
			 {1,2,3,4,5,0,6},//level 47
			 {1,2,3,4,5,0,6},//level 48
			 {0,1,2,3,4,5,6,7},//level 49
			 {0,1,2,3,4,5,6,7},//level 50
			 {0,1,2,3,4,5,6,7},//level 51
			 {0,1,2,3,4,5,6,7},//level 52	
			 {0,1,2,3,4,5,6,7},//level 53
			 {0,1,2,3,4,5,6,7},//level 54
			 {0,1,2,3,4,5,6,7},//level 55
			 {0,1,2,3,4,5,6,7},//level 56
			 {0,1,2,3,4,5,6,7},//level 57	
			 {0,1,2,3,4,5,6,7},//level 58
			 {0,1,2,3,4,5,6,7},//level 59
			 {0,1,2,3,4,5,6,7},//level 60
			 {0,1,2,3,4,5,6,7},//level 61
			 {0,1,2,3,4,5,6,7},//level 62	
			 {0,1,2,3,4,5,6,7},//level 63
			 {0,1,2,3,4,5,6,7},//level 64
			 {0,1,2,3,4,5,6,7},//level 65
			 {0,1,2,3,4,5,6,7},//level 66
			 {0,1,2,3,4,5,6,7},//level 67	
			 {0,1,2,3,4,5,6,7},//level 68
			 {0,1,2,3,4,5,6,7},//level 69
			 {0,1,2,3,4,5,6,7},//level 70
			 {0,1,2,3,4,5,6,7},//level 71
			 {0,1,2,3,4,5,6,7},//level 72
			 {0,1,2,3,4,5,6,7}//level 73
	 };
	 
	/**
	 * Number of placeBing attempts the constructor makes per level. An attempt that lands on a
	 * special tile places nothing, so these are upper bounds.
	 */
	int [] bingPerLevel={1,1,1,1,2,2,2,2,2,3,3,3,3,3,3,4,4,4,4,4,4,4,4,4,4,4,4,4,4,5,5,5,5,
	 5,5,5,5,5,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4};
	
	/**
	 * Line-blocker attempts per level, read at level-1, with the same upper-bound rule as
	 * bingPerLevel.
	 */
	int [] lineBlockersPerLevel={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,3,3,3,3,3,3,3,3,3,3,4,4,4,4,5,5,5,5,5,5,5,5,5,5,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4};
	/**
	 * Area-blocker attempts per level, read at level-1, also upper bounds.
	 */
	int [] areaBlockersPerLevel={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,1,1,1,1,1,1,1,1,1,1,4,4,4,4,5,5,5,5,5,5,5,5,5,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4,4};
	/**
	 * Tile types per level, read at level-1 into typeCount; a value of 7 also lowers the target by
	 * 1000.
	 */
	int [] typeCountPerLevel={5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,6,6,6,6,6,6,6,6,6,6,6,6,6,
			6,6,6,6,6,6,6,6,6,6,7,7,5,7,7,6,6,6,6,5,6,6,5,6,6,6,6,6,6,6,6,7,7};
				 
	 
	 
	 /**
	  * scoreLabel shows the running score with a comma before the last three digits; targetLabel
	  * shows the level target.
	  */
	 AtlasLabel scoreLabel = null;
	 AtlasLabel extraLabel = null;
	 AtlasLabel hintLabel = null;
	 AtlasLabel targetLabel = null;
	 /**
	  * Running score, floored at 0 after each plain-tile removal; update1Label compares it with
	  * targetScore to award stars.
	  */
	 int score=0;
	 /**
	  * Seconds left and the level's full time, both set to 70 + 2 × level in the constructor;
	  * their ratio drives the progress bar.
	  */
	 int timeLeft=120;
	 int timeTotal=120;
	 ProgressTimer progressBar = null;
	 
	 /**
	  * Set by callers right after clearSelection so that the drawSelectionLines call which follows
	  * empties selectedPoints; drawSelectionLines then resets it.
	  */
	 Boolean pendingClear=false;
	 
	 WinLayer winLayer=null;
	 
	 GameOverLayer gameOverLayer=null;
	 ZanTingLayer pauseLayer=null;
	 /**
	  * Result of the last neighbour test in wyTouchesMoved; read only inside that method.
	  */
	 Boolean adjacentFlag=true;
	 /**
	  * Set while clearSelection sets off the special tiles that a blast reached.
	  */
	 Boolean chainReaction=false;
	 
	 
	 /**
	  * Marker that rides the right end of the timer bar and is repositioned on each tick.
	  */
	 Sprite progressCap=null;
	 
	 Sprite star1Sprite=null;
	 Sprite star2Sprite=null;
	 Sprite star3Sprite=null;
	 
	/**
	 * Explosion animations still running; spawnBomb and spawnExplosion add one, and
	 * onAnimationEnded removes one and may start the refill.
	 */
	int animatingCount=0;
	/**
	 * Calls update1Label(0, 1) each time scheduleTimer fires, so every tick subtracts one second.
	 */
	TargetSelector labelSelector;
	/**
	 * Static so stopTimer can reach it without an instance; each new scene replaces it with its
	 * own timer.
	 */
	static Timer scheduleTimer;
	 
	/**
	 * Stops the countdown of the scene that built the timer last; the per-frame overlay update is
	 * not affected.
	 */
	public static void stopTimer(){
		Scheduler.getInstance().unschedule(scheduleTimer);		
	}
	
	/**
	 * Builds the level in order: result and pause layers, background, sounds, stars, timer bar,
	 * pause button, a full board, the special tiles, the labels, and last the timers. The special
	 * tiles must come after fillBoard because they look up the sprites it creates. The win,
	 * game-over and pause layers are added hidden at z 25 and 100, above the tiles at z 10 and the
	 * explosions at z 20.
	 */
	public Main_Scene(int selectedLevel) {    
		level=selectedLevel;
		
		
		tileTypes = new int[gridCols][gridRows];
		tileSpriteIds = new int[gridCols][gridRows];
		setTouchEnabled(true);	
		
		winLayer=new WinLayer();
		this.addChild(winLayer,25);
		winLayer.setVisible(false);

		gameOverLayer = new GameOverLayer();
		this.addChild(gameOverLayer,100);
		gameOverLayer.setVisible(false);
		
		pauseLayer=new ZanTingLayer();
		this.addChild(pauseLayer,100);
		pauseLayer.setVisible(false);
		
		// Level 1 gives a target of 1000 and five types; only a seven-type level has 1000
		// subtracted.
		targetScore=levelTargets[level-1];
		typeCount=typeCountPerLevel[level-1];
		if (typeCount==7)
			targetScore-=1000;
		
		// 70 + 2 × level seconds, so level 1 gets 72 and level 10 gets 90.
		timeLeft=100 - (30-level*2);
		timeTotal=100 - (30-level*2);
		
		WYSize size = Director.getInstance().getWindowSize();
		
		Sprite bg = Sprite.make(Texture2D.make("longgamebk.png"));
		bg.setPosition(size.width/2, size.height/2);
		bg.autoRelease();
		bg.setContentSize(size.width, size.height);
		bg.setAutoFit(true);		
		this.addChild(bg, -10); 
		
		AudioManager.preloadEffect(R.raw.down, 3);
		AudioManager.preloadEffect(R.raw.selected, 3);
		AudioManager.preloadEffect(R.raw.hangxiao, 2);
		AudioManager.preloadEffect(R.raw.clearmusic, 1);
		AudioManager.preloadEffect(R.raw.goodmusic, 1);
		AudioManager.preloadEffect(R.raw.overmusic, 1);
		AudioManager.preloadEffect(R.raw.props1music, 1);
		AudioManager.preloadEffect(R.raw.props2music, 1);
		AudioManager.preloadEffect(R.raw.props3music, 1);
		AudioManager.preloadEffect(R.raw.winmusic, 1);
		
		// Three star sprites at x 34, 82 and 128, hidden until update1Label shows them for the
		// score reached.
		star1Sprite=Sprite.make(Texture2D.make("longgametargexing.png"));
		star1Sprite.setPosition(34,714);
		star1Sprite.autoRelease();
		this.addChild(star1Sprite,3);
		star1Sprite.setVisible(false);
		
		star2Sprite=Sprite.make(Texture2D.make("longgametargexing.png"));
		star2Sprite.setPosition(star1Sprite.getPositionX()+48,star1Sprite.getPositionY());
		star2Sprite.autoRelease();
		this.addChild(star2Sprite,3);
		star2Sprite.setVisible(false);
		
		star3Sprite=Sprite.make(Texture2D.make("longgametargexing.png"));
		star3Sprite.setPosition(star1Sprite.getPositionX()+94,star1Sprite.getPositionY());
		star3Sprite.autoRelease();
		this.addChild(star3Sprite,3);
		star3Sprite.setVisible(false);
		
		

		// The ProgressTimer wraps the bar texture and starts full; update1Label lowers its
		// percentage as time runs out.
		Sprite jindutiao = Sprite.make(Texture2D.make("longjinduheng.png"));
		jindutiao.autoRelease();
		progressBar = ProgressTimer.make(jindutiao);
		progressBar.setStyle(3);
		progressBar.setPercentage(100);
		progressBar.setAnchor(0, 0);
		progressBar.setPosition(46,580.5f);
		addChild(progressBar,3);
		progressCap = Sprite.make(Texture2D.make("longjindutiaoxing.png"));
		progressCap.setAnchor(0.5f, 0);
		
		// Starts the cap at the bar's right end, its position at full time.
		progressCap.setPosition(progressBar.getWidth()+progressBar.getPositionX(), progressBar.getPositionY());
		addChild(progressCap,3);
		
		// Pause button; the engine calls on1Pause by name when it is pressed, so the method name
		// has to keep matching this string.
		Button button = Button.make(Sprite.make(Texture2D.make("longzanting.png")), Sprite.make(Texture2D.make("longzanting1.png")), Sprite.make(Texture2D.make("longzanting.png")), Sprite.make(Texture2D.make("longzanting.png")), this, "on1Pause");
		button.setPosition(435, 765);
		this.addChild(button);		
		
		// Must run before the placement loops, which read the sprites it stores in tileSpriteIds.
		fillBoard(); 
		
		int numBings=bingPerLevel[level-1];
		int numLineBlockers=lineBlockersPerLevel[level-1];
		int numAreaBlockers=areaBlockersPerLevel[level-1];
		
		// Each call picks one random cell and gives up if that cell is unusable, so fewer specials
		// than the table says may appear.
		for (int i=0;i<numBings;i++)
			placeBing();

		for (int i=0;i<numLineBlockers;i++)
			placeLineBlocker();
		
		for (int i=0;i<numAreaBlockers;i++)
			placeAreaBlocker();

		// Each mapChar binds one character to its rectangle in the digit texture, scaled by
		// resolveDp; the ',' entry lets the score show its separator.
		CharMap charMap = CharMap.make();
		charMap.autoRelease();
		charMap.mapChar(WYRect.make(1, 0, ResolutionIndependent.resolveDp(34), ResolutionIndependent.resolveDp(41)), '0');
		charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(41), 0, ResolutionIndependent.resolveDp(24), ResolutionIndependent.resolveDp(41)), '1');
		charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(75), 0, ResolutionIndependent.resolveDp(30), ResolutionIndependent.resolveDp(41)), '2');
		charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(110), 0, ResolutionIndependent.resolveDp(30), ResolutionIndependent.resolveDp(41)), '3');
		charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(145), 0, ResolutionIndependent.resolveDp(33), ResolutionIndependent.resolveDp(41)), '4');
		charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(182), 0, ResolutionIndependent.resolveDp(30), ResolutionIndependent.resolveDp(41)), '5');
		charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(217), 0, ResolutionIndependent.resolveDp(33), ResolutionIndependent.resolveDp(41)), '6');
		charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(255), 0, ResolutionIndependent.resolveDp(30), ResolutionIndependent.resolveDp(41)), '7');
		charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(289), 0, ResolutionIndependent.resolveDp(32), ResolutionIndependent.resolveDp(41)), '8');
		charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(325), 0, ResolutionIndependent.resolveDp(33), ResolutionIndependent.resolveDp(41)), '9');
		charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(372), 0, ResolutionIndependent.resolveDp(16), ResolutionIndependent.resolveDp(41)), ',');
		Texture2D texture = Texture2D.make("longnumbertime.png");
		
		float x = size.width / 2;
		float y = 750;

		scoreLabel = AtlasLabel.make("0", texture, charMap);
		scoreLabel.setPosition(x, y);
		addChild(scoreLabel);
		
		CharMap charMap2 = CharMap.make();
		charMap2.autoRelease();
		charMap2.mapChar(WYRect.make(0, 0, ResolutionIndependent.resolveDp(22), ResolutionIndependent.resolveDp(27)), '0');
		charMap2.mapChar(WYRect.make(ResolutionIndependent.resolveDp(25), 0, ResolutionIndependent.resolveDp(16), ResolutionIndependent.resolveDp(27)), '1');
		charMap2.mapChar(WYRect.make(ResolutionIndependent.resolveDp(45), 0, ResolutionIndependent.resolveDp(20), ResolutionIndependent.resolveDp(27)), '2');
		charMap2.mapChar(WYRect.make(ResolutionIndependent.resolveDp(67), 0, ResolutionIndependent.resolveDp(20), ResolutionIndependent.resolveDp(27)), '3');
		charMap2.mapChar(WYRect.make(ResolutionIndependent.resolveDp(88), 0, ResolutionIndependent.resolveDp(22), ResolutionIndependent.resolveDp(27)), '4');
		charMap2.mapChar(WYRect.make(ResolutionIndependent.resolveDp(110), 0, ResolutionIndependent.resolveDp(21), ResolutionIndependent.resolveDp(27)), '5');
		charMap2.mapChar(WYRect.make(ResolutionIndependent.resolveDp(132), 0, ResolutionIndependent.resolveDp(22), ResolutionIndependent.resolveDp(27)), '6');
		charMap2.mapChar(WYRect.make(ResolutionIndependent.resolveDp(155), 0, ResolutionIndependent.resolveDp(20), ResolutionIndependent.resolveDp(27)), '7');
		charMap2.mapChar(WYRect.make(ResolutionIndependent.resolveDp(176), 0, ResolutionIndependent.resolveDp(22), ResolutionIndependent.resolveDp(27)), '8');
		charMap2.mapChar(WYRect.make(ResolutionIndependent.resolveDp(199), 0, ResolutionIndependent.resolveDp(21), ResolutionIndependent.resolveDp(27)), '9');
		Texture2D texture2 = Texture2D.make("longtargetnumber.png");
		
		int x1 = 80;
		int y1 = 655;

		// Shows the target after any seven-type adjustment made above.
		targetLabel = AtlasLabel.make(String.valueOf(targetScore), texture2, charMap2);
		targetLabel.setPosition(x1, y1);
		addChild(targetLabel);
		
		CharMap charMap3 = CharMap.make();
		charMap3.autoRelease();
		charMap3.mapChar(WYRect.make(0, 0, ResolutionIndependent.resolveDp(22), ResolutionIndependent.resolveDp(27)), '0');
		charMap3.mapChar(WYRect.make(ResolutionIndependent.resolveDp(25), 0, ResolutionIndependent.resolveDp(16), ResolutionIndependent.resolveDp(27)), '1');
		charMap3.mapChar(WYRect.make(ResolutionIndependent.resolveDp(45), 0, ResolutionIndependent.resolveDp(20), ResolutionIndependent.resolveDp(27)), '2');
		charMap3.mapChar(WYRect.make(ResolutionIndependent.resolveDp(67), 0, ResolutionIndependent.resolveDp(20), ResolutionIndependent.resolveDp(27)), '3');
		charMap3.mapChar(WYRect.make(ResolutionIndependent.resolveDp(88), 0, ResolutionIndependent.resolveDp(22), ResolutionIndependent.resolveDp(27)), '4');
		charMap3.mapChar(WYRect.make(ResolutionIndependent.resolveDp(111), 0, ResolutionIndependent.resolveDp(20), ResolutionIndependent.resolveDp(27)), '5');
		charMap3.mapChar(WYRect.make(ResolutionIndependent.resolveDp(132), 0, ResolutionIndependent.resolveDp(21), ResolutionIndependent.resolveDp(27)), '6');
		charMap3.mapChar(WYRect.make(ResolutionIndependent.resolveDp(154), 0, ResolutionIndependent.resolveDp(21), ResolutionIndependent.resolveDp(27)), '7');
		charMap3.mapChar(WYRect.make(ResolutionIndependent.resolveDp(176), 0, ResolutionIndependent.resolveDp(22), ResolutionIndependent.resolveDp(27)), '8');
		charMap3.mapChar(WYRect.make(ResolutionIndependent.resolveDp(198), 0, ResolutionIndependent.resolveDp(22), ResolutionIndependent.resolveDp(27)), '9');
		Texture2D texture3 = Texture2D.make("longlevnumber.png");
		
		int x2 = 400;
		int y2 = 652;

		AtlasLabel levelLabel = AtlasLabel.make(String.valueOf(level), texture3, charMap3);
		levelLabel.setPosition(x2, y2);
		addChild(levelLabel);
				
		// The values 0 and 1 arrive as dt and seconds in update1Label; the timer fires once a
		// second.
		labelSelector=new TargetSelector(this, "update1Label(float,int)",new Object[] {Float.valueOf(0), Integer.valueOf(1)});
		scheduleTimer= new Timer(labelSelector, 1);
		scheduleTimer.autoRelease();
		
		Scheduler.getInstance().unschedule(scheduleTimer);
		Scheduler.getInstance().schedule(scheduleTimer);
		
		// Per-frame callback that keeps special-tile overlays centred on their tiles.
		TargetSelector sel = new TargetSelector(this, "update1Sprite(float)", new Object[]{Float.valueOf(0)});
		schedule(sel);
	}    
	
	/**
	 * Per-tick clock and star display. Reaching targetScore gives 1 star, reaching target + 500
	 * gives 2, and reaching target + 1000 gives 3. Example: with a target of 1500, 2 stars need
	 * 2000 and 3 need 2500.
	 */
	public void update1Label(float dt,int seconds)
	{
		if (!paused)
		{
			// With timeTotal 72 and timeLeft 36 the bar reads 50 percent, and the cap moves to the
			// bar's midpoint.
			timeLeft-=seconds;
			float percentage=(float) timeLeft/ (float) timeTotal *100f;
			progressBar.setPercentage(percentage);
		
			// The cap's x is the bar's left edge plus the filled share of its width.
			progressCap.setPosition((progressBar.getWidth()*progressBar.getPercentage())/100f+progressBar.getPositionX(), progressBar.getPositionY());
					
			int score1=targetScore+200;
			int score2=targetScore+500;
			int score3=targetScore+1000;
			
			int currentStars=0;
			if (score>=targetScore && score<score1)
			{
				currentStars= 1;
				if (!star1Sprite.isVisible()) star1Sprite.setVisible(true);
			}
			if (score>=score1 && score<score2)
			{
				currentStars= 1;
				if (!star1Sprite.isVisible()) star1Sprite.setVisible(true);
			}
			if ((score>=score2) && (score<score3))
			{
				currentStars= 2;
				if (!star1Sprite.isVisible()) star1Sprite.setVisible(true);
				if (!star2Sprite.isVisible()) star2Sprite.setVisible(true);
			}
			if (score>=score3)
			{
				currentStars= 3;
				if (!star1Sprite.isVisible()) star1Sprite.setVisible(true);
				if (!star2Sprite.isVisible()) star2Sprite.setVisible(true);
				if (!star3Sprite.isVisible()) star3Sprite.setVisible(true);
			}
			// Below target the value becomes -1, which hides every star and later selects the
			// game-over branch.
			if (score < targetScore) currentStars=-1;
			
			if (currentStars<1)
			{
				if (star1Sprite.isVisible()) 
				{
					star1Sprite.setVisible(false);
					star2Sprite.setVisible(false);
					star3Sprite.setVisible(false);
				}
			}
			
			// The game ends when less than one percent remains. With 72 total seconds that happens
			// at 0, but with 102 (level 16) it already happens with 1 second left, since 1/102 is
			// under one percent.
			if (percentage<1)
			{
				// Stopping the timer and setting paused freezes ticks and touches before the
				// result is shown.
				Scheduler.getInstance().unschedule(scheduleTimer);
				paused=true;
				if (currentStars>-1)
				{
					// Per-level preference keys: stars for this level and for the next, and best
					// score for this level. 12 is the default returned for a star key that was
					// never written.
					String xingNextId = "SweetManiaXing"+ (level+1);
					String scoreId = "SweetMania"+ (level);
					String xingId = "SweetManiaXing"+ (level);
					// A next-level star key that was never written is set to 0.
					if (PrefUtil.getIntPref(xingNextId, 12)==12)
						PrefUtil.setIntPref(xingNextId,0);
					// Stars are written only when they beat the saved value or none was saved;
					// saved 1 and new 2 stores 2, while saved 3 and new 2 keeps 3.
					if ((PrefUtil.getIntPref(xingId, 12)<currentStars) || (PrefUtil.getIntPref(xingId, 12)==12))
						PrefUtil.setIntPref(xingId,currentStars);
					
					// The best score is kept as a maximum across plays.
					if (PrefUtil.getIntPref(scoreId, 0)< score)
					{
						PrefUtil.setIntPref(scoreId, score);
					}
					
					int highscore=PrefUtil.getIntPref(scoreId, 0);
					AudioManager.playEffect(R.raw.winmusic);//win
					winLayer.showResult(currentStars,score,highscore);
					winLayer.setVisible(true);
				}
				else 
				{	
					AudioManager.playEffect(R.raw.overmusic);
					gameOverLayer.setVisible(true);
				}

				((Activity)Director.getInstance().getContext()).runOnUiThread(new  ShowResultTask(this));
			}	
		}
	
	}
	
	/**
	 * Runs every frame and re-centres each overlay on its tile, so overlays follow tiles as they
	 * fall. Overlays are first placed 3 px below the centre. clearSelection and pulseSelected find
	 * a tile's overlay by exact equality with the tile centre, so that lookup only matches after
	 * this has run; clearSelection runs it before its blast's pass.
	 */
	public void update1Sprite(float dt)
	{
		for (Iterator index = linkedPairs.iterator(); index.hasNext();) {
			SpritePair currentPair=  (SpritePair)index.next();
			Sprite tile=currentPair.tile;
			Sprite overlay=currentPair.overlay;
			
			// Overlays have a centred anchor while tiles are anchored at (0, 0), so the tile
			// position plus half its size is the tile's centre.
			overlay.setPosition(tile.getPositionX()+tile.getWidth()/2, tile.getPositionY()+tile.getHeight()/2);
			}
	}
	
	/**
	 * Pause button handler: ignored while already paused; otherwise it posts ShowPauseTask to the
	 * Android UI thread and shows the pause layer.
	 */
	public void on1Pause()
	{
		if (!paused)
		{
			((Activity)Director.getInstance().getContext()).runOnUiThread(new  ShowPauseTask(this));
			paused=true;
			pauseLayer.setVisible(true);
		}
	}
	
	/**
	 * bombFrameRect(2, 0) is x 192, y 0, 96 by 96.
	 */
	private WYRect bombFrameRect(int c, int r) {
		return WYRect.make(c * bombFrameWidth, r * bombFrameHeight, bombFrameWidth, bombFrameHeight);
	}
	
	/**
	 * frameRect(1, 0) is x 150, y 0, 150 by 141.
	 */
	private WYRect frameRect(int c, int r) {
		return WYRect.make(c * frameWidth, r * frameHeight, frameWidth, frameHeight);
	}
	
	/**
	 * Three frames at 0.07 s, about 0.21 s, counted in animatingCount as spawnBomb's are. The
	 * sprite is removed in onAnimationEnded.
	 */
	private void  spawnExplosion(float  x, float  y) {		
		animatingCount++;
		
		Texture2D spriteTexture = Texture2D.make("longbingdongbaopo.png");
		Sprite explosion = Sprite.make(spriteTexture, WYRect.make(0, 0, 113, 113));
		explosion.setPosition(x, y);
		explosion.autoRelease();	
		addChild(explosion,20);
			
		Animation runAnm = new Animation(0, 0);
		runAnm.addFrame(0.07f, frameRect(0, 0), frameRect(1, 0), frameRect(2, 0));		
		// The sprite's pointer is saved as the animation name so onAnimationEnded can find and
		// remove the sprite.
		runAnm.setName(String.valueOf(explosion.getPointer()));
		runAnm.setCallback(this);		
		Animate animate = Animate.make(runAnm);		
		animate.autoRelease();
		explosion.runAction(animate);		
		
	}
	
	@Override
	public void onStart(int animation) {
		
	}

	/**
	 * Called once per finished explosion. Example: a chain of three plain tiles starts three
	 * bombs, so the counter goes 3, 2, 1 and 0; the refill runs at 1 and again at 0, and that
	 * second call changes nothing unless a new clear has emptied cells since.
	 */
	@Override
	public void onAnimationEnded(int animation) {
		// Recovers the sprite from the pointer stored as the animation name by spawnBomb or
		// spawnExplosion.
		Sprite explosion = Sprite.from(Integer.valueOf(Animation.from(animation).getName()));
		explosion.stopAllActions();
		removeChild(explosion, true);	
		
		// refill the board once the explosions have finished
		animatingCount--;
		// The board is refilled as soon as fewer than two counted animations remain. spawnBomb
		// and spawnExplosion increment this counter.
		if (animatingCount<2)
			dropTiles();
		
	}

	@Override
	public void onAnimationFrameChanged(int animation, int frameIndex) {
		
	}

	/**
	 * Called when a move with this scene as its callback stops. Only the bonus moves named
	 * FenDongHua carry their sprite's pointer in the tag, so only they remove a sprite; the tile
	 * moves named DanB leave their sprites in place.
	 */
	@Override
	public void onStop(int animation) {
		MoveTo move=MoveTo.from(animation);
		
		if (move.getName().contains("FenDongHua"))
		{
			Sprite bonusSprite=Sprite.from(move.getTag());
			removeChild(bonusSprite, true);
		}
		
	}
	
	@Override
	public void onUpdate(int animation, float percent) {
		
	}
	
	/**
	 * Starts an endless pulse, scaling from 1 to 1.3 and back at 0.6 s each way, on the BING
	 * overlay of the given tile. The match is by exact centre position, so it relies on
	 * update1Sprite having centred the overlay already; a tile with no such overlay gets nothing.
	 * stopPulses undoes the pulse on release.
	 */
	private void pulseSelected(Sprite sprite)
	{
		for (Iterator index = linkedPairs.iterator(); index.hasNext();) {
			SpritePair currentPair=  (SpritePair)index.next();
			Sprite overlay=currentPair.overlay;
			Sprite tile=currentPair.tile;
			
			if ((tile.getName().contains("BING")) && 	
				(sprite.getPositionX()+sprite.getWidth()/2==overlay.getPositionX()) && (sprite.getPositionY()+sprite.getHeight()/2==overlay.getPositionY())) 
			{
				float originalScale = 1;
				float targetScale = 1.3f;
				float duration = 0.6f;
				
				IntervalAction scaleToTarget = (IntervalAction) ScaleTo.make(duration, originalScale, targetScale).autoRelease();
				IntervalAction scaleToOriginal = (IntervalAction) scaleToTarget.reverse().autoRelease();
				
				overlay.runAction((RepeatForever) RepeatForever.make((IntervalAction) Sequence.make(scaleToTarget, scaleToOriginal).autoRelease()).autoRelease());
				}
			}
	}
	
	/**
	 * Shows text that rises 100 px over 0.6 s from the sprite's position, drawn in the digit
	 * texture for the given tile type. A negative type skips it, so callers must call this before
	 * writing -1 into tileTypes.
	 */
	private void showFloatingText(Sprite sprite, int spriteIndex, String text)
	{
		if (spriteIndex>=0)
		{
			float posX=sprite.getPositionX();
			float posY=sprite.getPositionY();
		
			WYPoint point=WYPoint.make(posX,posY);
			CharMap charMap = CharMap.make();
			charMap.autoRelease();
			charMap.mapChar(WYRect.make(0, 0, ResolutionIndependent.resolveDp(38), ResolutionIndependent.resolveDp(43)), '0');
			charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(45), 0, ResolutionIndependent.resolveDp(25), ResolutionIndependent.resolveDp(43)), '1');
			charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(78), 0, ResolutionIndependent.resolveDp(35), ResolutionIndependent.resolveDp(43)), '2');
			charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(114), 0, ResolutionIndependent.resolveDp(37), ResolutionIndependent.resolveDp(43)), '3');
			charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(154), 0, ResolutionIndependent.resolveDp(34), ResolutionIndependent.resolveDp(43)), '4');
			charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(191), 0, ResolutionIndependent.resolveDp(35), ResolutionIndependent.resolveDp(43)), '5');
			charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(229), 0, ResolutionIndependent.resolveDp(35), ResolutionIndependent.resolveDp(43)), '6');
			charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(269), 0, ResolutionIndependent.resolveDp(31), ResolutionIndependent.resolveDp(43)), '7');
			charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(306), 0, ResolutionIndependent.resolveDp(33), ResolutionIndependent.resolveDp(43)), '8');
			charMap.mapChar(WYRect.make(ResolutionIndependent.resolveDp(343), 0, ResolutionIndependent.resolveDp(36), ResolutionIndependent.resolveDp(43)), '9');
			
			Texture2D texture = Texture2D.make(bonusImageNames[spriteIndex]);
			
			AtlasLabel scoreLabelAnim = AtlasLabel.make(text, texture, charMap);
			scoreLabelAnim.setPosition(point);
			addChild(scoreLabelAnim, 999);
			MoveTo moveTo = (MoveTo) MoveTo.make(
					0.6f,
					point.x, point.y,
					point.x, point.y + 100).autoRelease();
			moveTo.setTag(scoreLabelAnim.getPointer());
			scoreLabelAnim.runAction(moveTo);
			
			moveTo.setCallback(new ScoreFloatCallback(this));
		}
	}
			
	/**
	 * Resolves the current chain. It only acts when at least two tiles are selected and all share
	 * one type; otherwise the hidden tiles are shown again. Tiles struck by row, column or area
	 * blasts are queued in pendingPoints. After those are removed, the method calls itself with
	 * the special tiles among them, which the pending pass leaves alone, as selectedPoints. It does
	 * not empty selectedPoints; callers set pendingClear and call drawSelectionLines for that.
	 */
	private void clearSelection() 
	{
		int currentTileType = -1;
		Boolean sameType = true;
		
		// Count used for scoring; the chain-reaction pass overrides it below.
		int selectedItemsCount=selectedPoints.size();
		
		// check that all selected tiles have the same type
		if (selectedPoints.size() > 0) 
		{
			// An empty selection leaves the type at -1 and the count at 0, so nothing is removed.
			Point firstPoint = (Point) selectedPoints.get(0);
			currentTileType = tileTypes[firstPoint.x][firstPoint.y];
		}

		// One mismatch anywhere in the chain marks the whole chain invalid.
		for (int index = 1; index <selectedItemsCount; index++) 
		{
			Point currentPoint = (Point) selectedPoints.get(index);
			if (currentTileType != tileTypes[currentPoint.x][currentPoint.y]) 
			{
				sameType = false;
			}		
		}
		
		// A blast's pass counts as a chain of three of one type: its special tiles go off, and no
		// chain bonus is given again.
		if (chainReaction)
		{
			sameType=true;
			selectedItemsCount=3;
		}
		
		// remove the selected tiles
		if (sameType && selectedItemsCount > 1) 
		{
			// the plain removal sound is only played when no special tile is selected
			Boolean playEffect=true;
			// Any named tile in the chain turns off the plain removal sound for every tile in it.
			for (Iterator index = selectedPoints.iterator(); index.hasNext();)
			{
				Point point = (Point) index.next();
				Sprite sprite = Sprite.from(this.tileSpriteIds[point.x][point.y]);
				if (sprite.getName().length()>0)
					playEffect=false;
			}
			
			
			for (Iterator index = selectedPoints.iterator(); index.hasNext();) 
			{				
				Point point = (Point) index.next();
				Sprite sprite = Sprite.from(this.tileSpriteIds[point.x][point.y]);
				// Names longer than one character mark special tiles; they take this branch and
				// skip the plain scoring through the continue at its end.
				if (sprite.getName().length()>1)
				{
					if (sprite.getName().contains("BING"))
					{
						
						// Specials only go off in a chain of three or more; in a two-tile chain
						// the special tile is shown again and stays on the board. The same rule
						// holds for the other kinds below.
						if (selectedItemsCount>2)
						{
							AudioManager.playEffect(R.raw.props1music);
							
							ArrayList itemsToRemove=new ArrayList();
							int currentIndex=-1;
							for (Iterator index1 = linkedPairs.iterator(); index1.hasNext();) {
								currentIndex++;
								SpritePair currentPair=  (SpritePair)index1.next();
								Sprite overlay=currentPair.overlay;
								Sprite tile=currentPair.tile;
								
								// Finds this tile's overlay by comparing the tile's centre with
								// the overlay's position.
								if ((sprite.getPositionX()+sprite.getWidth()/2==overlay.getPositionX()) && (sprite.getPositionY()+sprite.getHeight()/2==overlay.getPositionY())) 
								{
									// A BING tile is not removed: its name is cleared and it is
									// shown again as a plain tile of the same type in the same
									// cell.
									tile.setName("");
									tile.setVisible(true);
									if (tileTypes[point.x][point.y] >-1)
	             					 {
										Sprite tileSprite = Sprite.from(this.tileSpriteIds[point.x][point.y]);
										IntervalAction shake = (IntervalAction) Shake.make(0.5f, 9).autoRelease();						
										tileSprite.runAction(shake);
										tileSprite.autoRelease();
										float xPos=tileSprite.getPositionX()+tileSprite.getWidth()/2;
										float yPos=tileSprite.getPositionY()+tileSprite.getHeight()/2;
										spawnExplosion(xPos,yPos);
	             					 }
									
									removeChild(overlay,true);
									itemsToRemove.add(currentIndex);
								}

							}
							// Each stored index is unboxed to int, so ArrayList.remove(int)
							// removes by position rather than by value.
							for (Iterator intIndex = itemsToRemove.iterator(); intIndex.hasNext();) {
								int currIndex=(Integer) intIndex.next();
								linkedPairs.remove(currIndex);
							}					
							
							itemsToRemove.clear();
						}
						else{
								sprite.setVisible(true);
						}
					}
					
					if (sprite.getName().contains("ZADANHENG"))
					{
						if (selectedItemsCount>2)
						{
							AudioManager.playEffect(R.raw.props2music);
							
							ArrayList itemsToRemove=new ArrayList();
							int currentIndex=-1;
							for (Iterator index1 = linkedPairs.iterator(); index1.hasNext();) {
								currentIndex++;
								SpritePair currentPair=  (SpritePair)index1.next();
								Sprite overlay=currentPair.overlay;
								Sprite tile=currentPair.tile;
								
								if ((sprite.getPositionX()+sprite.getWidth()/2==overlay.getPositionX()) && (sprite.getPositionY()+sprite.getHeight()/2==overlay.getPositionY())) 
								{
									// the whole row goes off
									for (int x = 0; x < gridCols; x++) 
									{
										Point currentPoint = new Point(x,point.y);
										Sprite currentSprite = Sprite.from(this.tileSpriteIds[currentPoint.x][currentPoint.y]);
										if (!(selectedPoints.contains(currentPoint)) && !(pendingPoints.contains(currentPoint))) 							
											{
												pendingPoints.add(currentPoint);
											}		
									}
									tile.setName("");
									removeChild(overlay,true);
									itemsToRemove.add(currentIndex);
									
									Sprite tileSprite = Sprite.from(this.tileSpriteIds[point.x][point.y]);
									tileSprite.autoRelease();
									float xPos=tileSprite.getPositionX()+tileSprite.getWidth()/2;
									float yPos=tileSprite.getPositionY()+tileSprite.getHeight()/2;
									spawnBomb(xPos,yPos);
								}

							}
							for (Iterator intIndex = itemsToRemove.iterator(); intIndex.hasNext();) {
								int currIndex=(Integer) intIndex.next();
								linkedPairs.remove(currIndex);
							}					
							
							itemsToRemove.clear();
							
							// The floating text must come before the type is set to -1, since
							// showFloatingText skips negative types.
							showFloatingText(sprite,tileTypes[point.x][point.y],"+10");
						      tileTypes[point.x][point.y] = -1;
								removeChild(sprite, true);
								score+=10;
								String scoreText = String.valueOf(score);
								// Inserts one comma before the last three digits: 12345 becomes
								// 12,345 and 1234567 becomes 1234,567.
								if (scoreText.length()>3)
									scoreText = scoreText.substring(0, scoreText.length()-3)+","+scoreText.substring(scoreText.length()-3,scoreText.length());
								scoreLabel.setText(scoreText);
						}
						else{
								sprite.setVisible(true);
						}
					}
					
					if (sprite.getName().contains("ZADANSHU"))
					{
						if (selectedItemsCount>2)
						{
							AudioManager.playEffect(R.raw.props2music);
							
							ArrayList itemsToRemove=new ArrayList();
							int currentIndex=-1;
							for (Iterator index1 = linkedPairs.iterator(); index1.hasNext();) {
								currentIndex++;
								SpritePair currentPair=  (SpritePair)index1.next();
								Sprite overlay=currentPair.overlay;
								Sprite tile=currentPair.tile;
								
								if ((sprite.getPositionX()+sprite.getWidth()/2==overlay.getPositionX()) && (sprite.getPositionY()+sprite.getHeight()/2==overlay.getPositionY())) 
								{
									// the whole column goes off
									for (int x = 0; x < gridRows; x++) 
									{
										Point currentPoint = new Point(point.x,x);
										Sprite currentSprite = Sprite.from(this.tileSpriteIds[currentPoint.x][currentPoint.y]);
										if (!(selectedPoints.contains(currentPoint)) && !(pendingPoints.contains(currentPoint))) 							
											{
												pendingPoints.add(currentPoint);
											}		
									}
									tile.setName("");
									removeChild(overlay,true);
									itemsToRemove.add(currentIndex);
									
									Sprite tileSprite = Sprite.from(this.tileSpriteIds[point.x][point.y]);
									tileSprite.autoRelease();
									float xPos=tileSprite.getPositionX()+tileSprite.getWidth()/2;
									float yPos=tileSprite.getPositionY()+tileSprite.getHeight()/2;
									spawnBomb(xPos,yPos);
								}

							}
							for (Iterator intIndex = itemsToRemove.iterator(); intIndex.hasNext();) {
								int currIndex=(Integer) intIndex.next();
								linkedPairs.remove(currIndex);
							}					
							
							itemsToRemove.clear();
							
							showFloatingText(sprite,tileTypes[point.x][point.y],"10");
						      tileTypes[point.x][point.y] = -1;
								score+=10;
								String scoreText = String.valueOf(score);
								if (scoreText.length()>3)
									scoreText = scoreText.substring(0, scoreText.length()-3)+","+scoreText.substring(scoreText.length()-3,scoreText.length());
								scoreLabel.setText(scoreText);
								removeChild(sprite, true);

						}
						else{
								sprite.setVisible(true);
						}
					}
					
					if (sprite.getName().contains("ZADANZHOUWEI"))
					{
						if (selectedItemsCount>2)
						{
							AudioManager.playEffect(R.raw.props3music);
							
							ArrayList itemsToRemove=new ArrayList();
							int currentIndex=-1;
							
							for (Iterator index1 = linkedPairs.iterator(); index1.hasNext();) {
								currentIndex++;
								SpritePair currentPair=  (SpritePair)index1.next();
								Sprite overlay=currentPair.overlay;
								Sprite tile=currentPair.tile;
								
								if ((sprite.getPositionX()+sprite.getWidth()/2==overlay.getPositionX()) && (sprite.getPositionY()+sprite.getHeight()/2==overlay.getPositionY())) 
								{
									// Up to eight neighbours of the tile; those off the board are
									// dropped by the bounds test below, so a corner tile queues
									// three.
									ArrayList currentPoints=new ArrayList();
									// the eight surrounding tiles
									currentPoints.add(new Point(point.x-1,point.y));
									currentPoints.add(new Point(point.x+1,point.y));
									currentPoints.add(new Point(point.x,point.y-1));
									currentPoints.add(new Point(point.x,point.y+1));
									
									currentPoints.add(new Point(point.x+1,point.y+1));
									currentPoints.add(new Point(point.x-1,point.y+1));
									currentPoints.add(new Point(point.x+1,point.y-1));
									currentPoints.add(new Point(point.x-1,point.y-1));
									
									for (Iterator index2 = currentPoints.iterator(); index2.hasNext();) {
										Point currentPoint=  (Point)index2.next();
										if (currentPoint.x>-1 && currentPoint.y>-1 && currentPoint.x<gridCols && currentPoint.y<gridRows)
										{
											Point currentPoint2=new Point(currentPoint.x, currentPoint.y);
											if (!(selectedPoints.contains(currentPoint2)) && !(pendingPoints.contains(currentPoint2))) 							
												{
													pendingPoints.add(currentPoint2);
												}	
										}
									}
								
									tile.setName("");
									removeChild(overlay,true);
									itemsToRemove.add(currentIndex);
									
									Sprite tileSprite = Sprite.from(this.tileSpriteIds[point.x][point.y]);
									tileSprite.autoRelease();
									
									float xPos=tileSprite.getPositionX()+tileSprite.getWidth()/2;
									float yPos=tileSprite.getPositionY()+tileSprite.getHeight()/2;
									spawnBomb(xPos,yPos);
									
									// Unlike the row and column blasts, this one removes the tile
									// sprite inside the overlay loop.
									removeChild(sprite, true);
								}

							}
							for (Iterator intIndex = itemsToRemove.iterator(); intIndex.hasNext();) {
								int currIndex=(Integer) intIndex.next();
								linkedPairs.remove(currIndex);
							}					
							
							itemsToRemove.clear();
							
							showFloatingText(sprite,tileTypes[point.x][point.y],"10");
						      tileTypes[point.x][point.y] = -1;
								score+=10;
								String scoreText = String.valueOf(score);
								if (scoreText.length()>3)
									scoreText = scoreText.substring(0, scoreText.length()-3)+","+scoreText.substring(scoreText.length()-3,scoreText.length());
								scoreLabel.setText(scoreText);

						}
						else{
								sprite.setVisible(true);
						}
					}
					
					continue;
				}
				else
				{
					// Plain tile: its sprite is removed and a bomb animation starts at its centre,
					// which also counts toward the refill.
					removeChild(sprite, true);
					
					 if(tileTypes[point.x][point.y] >-1)
					 {
						Sprite tileSprite = Sprite.from(this.tileSpriteIds[point.x][point.y]);
						tileSprite.autoRelease();
						
						float xPos=tileSprite.getPositionX()+tileSprite.getWidth()/2;
						float yPos=tileSprite.getPositionY()+tileSprite.getHeight()/2;
						spawnBomb(xPos,yPos);
					
					 }
				}
				
				// points for a plain tile
				int bonus=0;
				
				// Points per plain tile by chain length: 2 gives -5, 3 to 5 give 10, and 6 or more
				// give 20. A chain of four scores 40; a chain of six scores 120, plus the 100
				// bonus below.
				if (selectedItemsCount<3)
				{
					bonus=-5;
				}
				if (selectedItemsCount>2  && selectedItemsCount<4)
				{
					bonus=10; 
				}	
				if (selectedItemsCount>3  && selectedItemsCount<6)
				{
					bonus=10; 
				}	
				if (selectedItemsCount>5)
				{
					bonus=20; 
				}
				if (bonus==5)
				{
					showFloatingText(sprite,tileTypes[point.x][point.y],"+5");
				}
				if (bonus==10)
				{
					showFloatingText(sprite,tileTypes[point.x][point.y],"+10");
				}
				if (bonus==20)
				{
					showFloatingText(sprite,tileTypes[point.x][point.y],"+20");
				}
				if (bonus==-5)
				{
					showFloatingText(sprite,tileTypes[point.x][point.y],"-5");
				}
				
				tileTypes[point.x][point.y] = -1;
				score+=bonus;
				// The score never drops below zero; two tiles taken at a score of 0 leave it at 0
				// instead of -10.
				if (score<0) score=0;
				String scoreText = String.valueOf(score);
				if (scoreText.length()>3)
					scoreText = scoreText.substring(0, scoreText.length()-3)+","+scoreText.substring(scoreText.length()-3,scoreText.length());
				scoreLabel.setText(scoreText);
				
				// Played once per removed plain tile unless the chain holds a named tile.
				if (playEffect) AudioManager.playEffect(R.raw.clearmusic);
			}

			// Long chains add a flat bonus and a new special tile. Six to nine tiles give 100 plus
			// a random area or line blocker; ten or more give 200 plus a line blocker.
			if (selectedItemsCount>5 && selectedItemsCount<10 )
			{
				// The bonus image rises from (240, 600) to (240, 750) over 0.6 s and is removed by
				// onStop through its FenDongHua name and the pointer in its tag.
				Texture2D spriteTexture = Texture2D.make("longfen100.png");
				Sprite bonusSprite = Sprite.make(spriteTexture);
				bonusSprite.setPosition(280, 600);
				addChild(bonusSprite, 999);
				MoveTo moveTo = (MoveTo) MoveTo.make(
						0.6f,
						240, 600,
						240, 750).autoRelease();
					
					moveTo.setTag(bonusSprite.getPointer());
					moveTo.setName("FenDongHua");
					bonusSprite.runAction(moveTo);
					moveTo.setCallback(this);
					
					score+=100;
					String scoreText = String.valueOf(score);
					if (scoreText.length()>3){
						scoreText = scoreText.substring(0, scoreText.length()-3)+","+scoreText.substring(scoreText.length()-3,scoreText.length());
						scoreLabel.setText(scoreText);
					
					}
					else
					{
						scoreLabel.setText(scoreText);
					}
					
					// Even odds of an area or a line blocker; the placement gives up if its random
					// cell is empty or already special.
					if (random.nextInt(2)==0)
						placeAreaBlocker();
					else
						placeLineBlocker();
			}
			if (selectedItemsCount>9)
			{
				Texture2D spriteTexture = Texture2D.make("longfen200.png");
				Sprite bonusSprite = Sprite.make(spriteTexture);
				bonusSprite.setPosition(280, 600);
				addChild(bonusSprite, 999);
				MoveTo moveTo = (MoveTo) MoveTo.make(
						0.6f,
						240, 600,
						240, 750).autoRelease();
					
					moveTo.setTag(bonusSprite.getPointer());
					moveTo.setName("FenDongHua");
					bonusSprite.runAction(moveTo);
					moveTo.setCallback(this);
					
					score+=200;
					String scoreText = String.valueOf(score);
					if (scoreText.length()>3){
						scoreText = scoreText.substring(0, scoreText.length()-3)+","+scoreText.substring(scoreText.length()-3,scoreText.length());
						scoreLabel.setText(scoreText);
					
					}
					else
					{
						scoreLabel.setText(scoreText);
					}
					
					placeLineBlocker();
			}

			// clear the selection markers
			for (Iterator index = selectionSprites.iterator(); index.hasNext();) 
			{
				Sprite sprite = (Sprite) index.next();
				removeChild (sprite, true);
			}
		
			selectionSprites.clear();			
	
		}
		else	
		{
			// Invalid or too-short chain: the markers go and the hidden tiles are shown again,
			// with no change to tiles, types or score.
			for (Iterator index = selectionSprites.iterator(); index.hasNext();) 
				{
					Sprite sprite = (Sprite) index.next();
					removeChild(sprite, true);		
				}
			selectionSprites.clear(); 
			for (Iterator index = selectedPoints.iterator(); index.hasNext();)
			{			
				Point point = (Point) index.next();
				Sprite sprite = Sprite.from(this.tileSpriteIds[point.x][point.y]);
				sprite.setVisible(true); 
			}
		}
		
		// tiles hit by a special tile
		ArrayList blastedSpecials=new ArrayList();
		for (Iterator index = pendingPoints.iterator(); index.hasNext();) 
		{
			Point point = (Point) index.next();
			Sprite sprite = Sprite.from(this.tileSpriteIds[point.x][point.y]);
			
			// Plain tiles in the blast are removed with a bomb and a floating +10; named ones are
			// kept for the next pass.
			if (sprite.getName().length()<1)
			{
					
				// A cell already emptied during this move has type -1 and gets no second bomb.
				if (tileTypes[point.x][point.y] >-1)
				 {
					Sprite tileSprite = Sprite.from(this.tileSpriteIds[point.x][point.y]);
					tileSprite.autoRelease();
					float xPos=tileSprite.getPositionX()+tileSprite.getWidth()/2;
					float yPos=tileSprite.getPositionY()+tileSprite.getHeight()/2;
					spawnBomb(xPos,yPos);
					
				 }
				showFloatingText(sprite,tileTypes[point.x][point.y],"+10");
				tileTypes[point.x][point.y] = -1;
				
				removeChild(sprite, true);
			}
			else
				blastedSpecials.add(point);
			
		}		

		// The special tiles among the queued ones are the next pass's chain, with the overlays
		// of those that this move's bonus placed centred first so that it finds them. The recursion
		// continues only while something was queued, so a pass that queues nothing ends the chain.
		if (pendingPoints.size() >0)
		{
			selectedPoints=blastedSpecials;
			pendingPoints.clear();
			update1Sprite(0);
			// Makes the nested pass treat the specials as a valid chain of three; it is reset
			// afterwards so later touches are judged normally.
			chainReaction=true;
			clearSelection();
			chainReaction=false;
		}
	}
	
	/**
	 * Closes gaps column by column. Scanning each column from the top row down means every row
	 * above the current one is already filled when a gap is met, so one shift per gap is enough:
	 * everything above moves down one cell and a new random tile enters the top row from y 850.
	 * Example: with only row 2 empty, rows 3 to 6 move to rows 2 to 5 and a new tile lands in row
	 * 6. Cells whose type is not negative are left alone, so a call with no gaps changes nothing.
	 */
	private void dropTiles() {
		for (int currentColumn = gridCols-1; currentColumn > -1; currentColumn--) 
		{
			for (int currentRow = gridRows-1; currentRow > -1; currentRow--) 
			{			
				if (tileTypes[currentColumn][currentRow] < 0 )
				{
					// move every tile above the gap down by one and add a new tile on top
					for (int counter = currentRow + 1; counter < (gridRows + 1); counter++)
					{					
						// left and top are the bottom-left corner of cell counter-1, the
						// destination of this step.
						int left = gridOffsetX + (cellWidth * currentColumn);
						int top = gridOffsetY + (cellHeight * (counter - 1));
						
						
						// A counter below gridRows moves an existing tile down; a counter equal to
						// gridRows means the top row, which gets a new tile.
						if (counter < gridRows) 
						{
							Sprite sprite = Sprite.from(tileSpriteIds[currentColumn][counter]);
							
							// Bounces into the cell over 1 s, then runs a 1 s move in place that
							// keeps the sprite still.
							Action moveAction = (MoveTo) MoveTo.make(1.0f,
									sprite.getPositionX(), sprite.getPositionY(),
									left, top).autoRelease();
							Action moveAction2 = (MoveTo) MoveTo.make(1.0f,
									left, top,
									left, top).autoRelease();
							
							IntervalAction elasticEffect = (IntervalAction) Sequence.make(EaseBounceIn.make(
									(MoveTo) moveAction), EaseBounceIn.make(
											(MoveTo) moveAction2)).autoRelease();
							
							moveAction.setName("DanB");
							sprite.runAction(elasticEffect);										
							moveAction.setCallback(this);
							
							// Types and pointers move with the sprite so that lookups by cell stay
							// consistent; the vacated cell stays marked empty until the next step
							// fills it.
							tileTypes[currentColumn][counter-1] = tileTypes[currentColumn][counter];
							tileTypes[currentColumn][counter] = -1;
							tileSpriteIds[currentColumn][counter-1] = tileSpriteIds[currentColumn][counter];
							tileSpriteIds[currentColumn][counter] = 0;
						}
						else
						{
							
							// Same draw as fillBoard: a random slot below typeCount in this
							// level's layout row.
							int layoutIndex = Math.abs(random.nextInt(typeCount));
							int tileType=levelLayouts[level-1][layoutIndex];
							Sprite sprite = Sprite.make(Texture2D.make(fruitImageNames[tileType]));
							
							sprite.setAnchor(0, 0);
							sprite.setName("");
							sprite.setPosition(left, 850);
							sprite.autoRelease();
							this.addChild(sprite, 10);
							
							Action moveAction = (MoveTo) MoveTo.make(1.0f,
									sprite.getPositionX(), sprite.getPositionY(),
									left, top).autoRelease();
							Action moveAction2 = (MoveTo) MoveTo.make(1.0f,
									left, top,
									left, top).autoRelease();
							
							IntervalAction elasticEffect = (IntervalAction) Sequence.make(EaseBounceIn.make(
									(MoveTo) moveAction), EaseBounceIn.make(
											(MoveTo) moveAction2)).autoRelease();
								
							moveAction.setName("DanB");
							sprite.runAction(elasticEffect);										
							moveAction.setCallback(this);
							
							tileTypes[currentColumn][counter-1] = tileType;
							tileSpriteIds[currentColumn][counter-1] = sprite.getPointer();
							
						}
					}
				}
			}
		}

	}
	
	/**
	 * Creates one random tile per cell and drops each from 600 px above its cell. Types and
	 * pointers are written at once, so the board is complete in tileTypes even while the sprites
	 * fall; touches on a column wait until its sprites arrive.
	 */
	private void fillBoard() 
	{			
		for (int currentColumn = 0; currentColumn < gridCols; currentColumn++) 
		{
			for (int currentRow = 0; currentRow < gridRows; currentRow++) 
			{
				
				int left = gridOffsetX + (cellWidth * currentColumn);
				int top = gridOffsetY + (cellHeight * (currentRow));
				
				int layoutIndex = Math.abs(random.nextInt(typeCount));
				int tileType=levelLayouts[level-1][layoutIndex];
				Sprite sprite = Sprite.make(Texture2D.make(fruitImageNames[tileType]));
				
				sprite.setAnchor(0, 0);
				sprite.setName("");
				// tiles start above the board and drop into place
				sprite.setPosition(cellWidth * currentColumn+gridOffsetX, cellHeight * currentRow+gridOffsetY+600);
				sprite.autoRelease();
				this.addChild(sprite, 10);
				
				tileTypes[currentColumn][currentRow] = tileType;
				tileSpriteIds[currentColumn][currentRow] = sprite.getPointer();
				
				Action moveAction = (MoveTo) MoveTo.make(1.0f,
						sprite.getPositionX(), sprite.getPositionY(),
						left, top).autoRelease();
				Action moveAction2 = (MoveTo) MoveTo.make(1.0f,
						left, top,
						left, top).autoRelease();
				
				IntervalAction elasticEffect = (IntervalAction) Sequence.make(EaseBounceIn.make(
						(MoveTo) moveAction), EaseBounceIn.make(
								(MoveTo) moveAction2)).autoRelease();
					
				moveAction.setName("DanB");
				sprite.runAction(elasticEffect);										
				moveAction.setCallback(this);
			}
		}
	}
	
	/**
	 * Rebuilds the arrows between consecutive selected cells. When pendingClear is set it only
	 * removes the arrows and empties selectedPoints, which is how a finished touch ends the chain.
	 */
	private void drawSelectionLines() {
		
		int selectedItemsCount=selectedPoints.size();
		// remove all connecting lines
		for (Iterator index = arrowSprites.iterator(); index.hasNext();) 
		{
			Sprite sprite = (Sprite) index.next();
			removeChild(sprite, true);		
		}	

		arrowSprites.clear(); 
				
		if (pendingClear)
		{
			selectedPoints.clear();
			pendingClear=false;
		}
		else
		{
				ArrowOrderComparator comparator = new ArrowOrderComparator();
				Collections.sort(arrowSprites , comparator);
				
				for (int i = 1; i < selectedItemsCount; i++) { 
					Point oldPoint = (Point)selectedPoints.get(i - 1); 
					Point newPoint = (Point)selectedPoints.get(i); 
					
					int currentTileType = tileTypes[oldPoint.x][oldPoint.y];
					
					Sprite arrowSprite = Sprite.make(Texture2D.make(lineImageNames[currentTileType]));
					// The base point for a starting cell at column c, row r is (68c + 36, 69r +
					// 89); for column 1, row 2 that is (104, 227). Each direction below shifts and
					// rotates it.
					arrowSprite.setPosition((oldPoint.x * cellWidth) + 33 + gridOffsetX-3, (oldPoint.y * cellHeight) + gridOffsetY-3);
					// Same row: a horizontal arrow, rotated 90 and shifted 33 px right or left
					// toward the next cell and 33 px up.
					if (oldPoint.y == newPoint.y && oldPoint.x != newPoint.x) 
					{ 
						if (oldPoint.x < newPoint.x)
						{ 
							arrowSprite.setRotation(90);
							arrowSprite.setPosition(arrowSprite.getPositionX()+33, arrowSprite.getPositionY()+33);
						} 
						else
						{ 
							arrowSprite.setRotation(90);
							arrowSprite.setPosition(arrowSprite.getPositionX()-33, arrowSprite.getPositionY()+33);
						} 
					}
					else if(oldPoint.y != newPoint.y && oldPoint.x != newPoint.x) 
					{
						if (oldPoint.x < newPoint.x && oldPoint.y < newPoint.y) 
						{
							arrowSprite.setRotation(45);
							arrowSprite.setPosition(arrowSprite.getPositionX() + 36,arrowSprite.getPositionY() + 70);
						} 
						else if (oldPoint.x < newPoint.x && oldPoint.y > newPoint.y) 
						{
							arrowSprite.setRotation(-45);
							arrowSprite.setPosition(arrowSprite.getPositionX() + 36,arrowSprite.getPositionY() - 3);
						} 
						else if (oldPoint.x > newPoint.x && oldPoint.y < newPoint.y) 
						{
							arrowSprite.setRotation(-45);
							arrowSprite.setPosition(arrowSprite.getPositionX() - 36,arrowSprite.getPositionY() + 70);
						} 
						else if (oldPoint.x > newPoint.x && oldPoint.y > newPoint.y) 
						{
							arrowSprite.setRotation(45);
							arrowSprite.setPosition(arrowSprite.getPositionX() - 33,arrowSprite.getPositionY());
						} 
					} 
					else if (oldPoint.x == newPoint.x && oldPoint.y != newPoint.y)
					{ 
						if (oldPoint.y > newPoint.y)
						{ 
							arrowSprite.setPosition(arrowSprite.getPositionX(), arrowSprite.getPositionY());
						} 
						else
						{ 
							arrowSprite.setPosition(arrowSprite.getPositionX(), arrowSprite.getPositionY()+66);
						} 
					}
					
					addChild(arrowSprite);
					arrowSprite.autoRelease();
					arrowSprites.add(arrowSprite);
				}		
			}
		}	
	
	
	/**
	 * Picks one random cell and, if it holds a plain tile, names it BING and adds a centred
	 * overlay above the tiles (z 13), linked through linkedPairs. A named cell or a pointer below
	 * 1 makes the attempt give up without retrying.
	 */
	private void placeBing()		
	{
		int x = random.nextInt(gridCols);
		int y = random.nextInt(gridRows);
		
		Sprite tile = Sprite.from(this.tileSpriteIds[x][y]);
		
		if (tile.getName().length() > 0) 
		{			
			return;  
		}
		else
		{
			if (this.tileSpriteIds[x][y] <1)
			{
				return;
			}						
		}
		
		tile.setName("BING");
		Sprite zadan = Sprite.make(Texture2D.make("longbingdong.png"));
		Sprite currentSprite = Sprite.from(this.tileSpriteIds[x][y]);
		zadan.setAnchor(0.5f, 0.5f);
		
		zadan.setPosition(currentSprite.getPositionX()+currentSprite.getWidth()/2, currentSprite.getPositionY()-3+currentSprite.getHeight()/2);
		
		this.addChild(zadan, 13);
		
		SpritePair currentPair=new SpritePair();
		currentPair.tile=tile;
		currentPair.overlay=zadan;
		
		linkedPairs.add(currentPair); 		
	}
	
	/**
	 * Like placeBing, but it also refuses an emptied cell. It names the tile ZADANHENG or ZADANSHU
	 * and spins its overlay forever, one turn every 2 s, in opposite directions for the two kinds.
	 * The overlay sits at z 7, under the tiles at z 10.
	 */
	private void placeLineBlocker() {
		int x = random.nextInt(gridCols);
		int y = random.nextInt(gridRows);
		
		Sprite tile = Sprite.from(this.tileSpriteIds[x][y]);
		
		if (tile.getName().length() > 0) {
			return; // already a special tile
		} else {
			if (this.tileSpriteIds[x][y] <1)
			{
				return;
			}
			
			if (tileTypes[x][y] <0)
			{
				return;
			}
		}
		
		int roll=random.nextInt(10);
		int rotationTo=360;
		
		// An even roll (0, 2, 4, 6 or 8) gives a row blast and an odd roll a column blast; both
		// use the same overlay texture, so only the spin direction tells them apart.
		if (roll%2==0)
		{	
			tile.setName("ZADANHENG");
			rotationTo=360;
			
		}
		else
		{
			tile.setName("ZADANSHU");
			rotationTo=-360;
		}
		
		Sprite zadan = Sprite.make(Texture2D.make("longzadanheng.png"));
		Sprite currentSprite = Sprite.from(this.tileSpriteIds[x][y]);
		zadan.setAnchor(0.5f, 0.5f);
		
		zadan.setPosition(currentSprite.getPositionX()+currentSprite.getWidth()/2, currentSprite.getPositionY()-3+currentSprite.getHeight()/2);
		
		this.addChild(zadan, 7);
		
		RepeatForever repeatForeverAction = null;
		
		float originalRotation = 0;
		float targetRotation = rotationTo;
		float time = 2.0f;
		
		repeatForeverAction = (RepeatForever) RepeatForever.make((IntervalAction) RotateTo.make(time, originalRotation, targetRotation).autoRelease()).autoRelease();
		
		zadan.runAction(repeatForeverAction);
		
		SpritePair currentPair=new SpritePair();
		currentPair.tile=tile;
		currentPair.overlay=zadan;
		
		linkedPairs.add(currentPair); 
	}
	
	/**
	 * Same checks as placeLineBlocker; names the tile ZADANZHOUWEI, whose blast reaches the
	 * surrounding cells, and spins its overlay one turn every 2 s.
	 */
	private void placeAreaBlocker()
	{
		int x = random.nextInt(gridCols);
		int y = random.nextInt(gridRows);
		
		Sprite tile = Sprite.from(this.tileSpriteIds[x][y]);
		
		if (tile.getName().length() > 0) {
			return; // already a special tile
		} else {
			if (this.tileSpriteIds[x][y] <1)
			{
				return;
			}
			
			if (tileTypes[x][y] <0)
			{
				return;
			}
		}
		
		tile.setName("ZADANZHOUWEI");
		Sprite zadan = Sprite.make(Texture2D.make("longzadanzouwei.png"));
		Sprite currentSprite = Sprite.from(this.tileSpriteIds[x][y]);
		zadan.setAnchor(0.5f, 0.5f);
		
		zadan.setPosition(currentSprite.getPositionX()+currentSprite.getWidth()/2, currentSprite.getPositionY()-3+currentSprite.getHeight()/2);
		
		this.addChild(zadan, 7);
		
		RepeatForever repeatForeverAction = null;
		float originalRotation = 0;
		float targetRotation = 360;
		float time = 2.0f;
		
		repeatForeverAction = (RepeatForever) RepeatForever.make((IntervalAction) RotateTo.make(time, originalRotation, targetRotation).autoRelease()).autoRelease();
		
		zadan.runAction(repeatForeverAction);
	
		SpritePair currentPair=new SpritePair();
		currentPair.tile=tile;
		currentPair.overlay=zadan;
		
		linkedPairs.add(currentPair); 
	}
	
	/**
	 * Plays twelve 96-pixel frames at 0.04 s each, 0.48 s in all, centred on the given point, and
	 * counts it in animatingCount until onAnimationEnded removes the sprite.
	 */
	private void spawnBomb(float  x, float  y) {		
		animatingCount++;
				
		Texture2D spriteTexture = Texture2D.make("longbaoza1.png");
		Sprite explosion = Sprite.make(spriteTexture,WYRect.make(0, 0, 113, 113));
		explosion.setPosition(x, y);
		explosion.autoRelease();	
		addChild(explosion,20);
			
		Animation runAnm = new Animation(0, 0);
		runAnm.addFrame(0.04f,
				bombFrameRect(0, 0),
				bombFrameRect(1, 0),
				bombFrameRect(2, 0), bombFrameRect(3, 0), bombFrameRect(4, 0),
				bombFrameRect(5, 0), bombFrameRect(6, 0), bombFrameRect(7, 0),
				bombFrameRect(8, 0), bombFrameRect(9, 0), bombFrameRect(10, 0), bombFrameRect(11, 0));
		runAnm.setName(String.valueOf(explosion.getPointer()));
		runAnm.setCallback(this);		
		Animate animate = Animate.make(runAnm);		
		animate.autoRelease();
		explosion.runAction(animate);
	}

	/**
	 * Starts a chain on a press. The touch is mapped to a cell by truncating division, so x 150
	 * gives column (150 - 6) / 68 = 2. If the touched cell or any cell below it in that column is
	 * empty or still falling, the current selection is resolved and cleared instead; a press off
	 * the board does the same.
	 */
	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		
		if (!paused){
		
			 WYPoint currentPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
		
			 int currentColumn=(int) ((currentPoint.x-gridOffsetX) / cellWidth);
			 int currentRow=(int) ((currentPoint.y-gridOffsetY) / cellHeight);
		 
			 if (currentColumn>-1 && currentColumn<gridCols && currentRow>-1 && currentRow<gridRows)
			 { 
				 // An empty cell at or below the touch means the column is still waiting to be
				 // refilled.
				 for (int counter = (currentRow); counter >=0; counter--)
				 {
					 if (tileTypes[currentColumn][counter]<0)
					 {
						 clearSelection();
						 pendingClear=true;
						 drawSelectionLines();
						 return true;
					 }
				 }
			 }
				
			 if (currentColumn>-1 && currentColumn<gridCols && currentRow>-1 && currentRow<gridRows)
			 { 
				 // tiles still falling cannot be selected
				 for (int counter = (currentRow); counter >=0; counter--)
				 {
					 Sprite sprite=Sprite.from(tileSpriteIds[currentColumn][counter]);
					 // A sprite not exactly at its cell's y is still moving, so the column cannot
					 // be picked yet.
					 if (sprite.getPositionY()!=gridOffsetY+(counter)*cellHeight)
					 {	
						 clearSelection();
						 pendingClear=true;
						 drawSelectionLines();
						 return true;
					 }
				 }
				
				 Sprite sprite = Sprite.from(tileSpriteIds[currentColumn][currentRow]);
				 // The tile hides and a pulsing marker takes its place; clearSelection shows it
				 // again if the chain fails.
				 sprite.setVisible(false);
				 selectedPoints.add(new Point(currentColumn, currentRow));
				 int currentTileType = tileTypes[currentColumn][currentRow];
			 
				 // Only types 0 to 7 have marker textures, so any other value gets no marker.
				 if (currentTileType > -1 && currentTileType < 8)
				 {
					 Sprite selectionSprite = Sprite.make(Texture2D.make(selectImageNames[currentTileType]));
					 selectionSprite.setAnchor(0, 0);
					 selectionSprite.setPosition((currentColumn * cellWidth) + gridOffsetX-3, (currentRow * cellHeight) + gridOffsetY-3);
					 this.addChild(selectionSprite, 10);
					 selectionSprites.add(selectionSprite);
					 AudioManager.playEffect(R.raw.selected);
				
					 // Re-anchoring at the centre and shifting by half the size keeps the marker
					 // in place while letting it scale around its middle.
					 selectionSprite.setAnchor(0.5f, 0.5f);
					 selectionSprite.setPosition(selectionSprite.getPositionX()+selectionSprite.getWidth()/2, selectionSprite.getPositionY()+selectionSprite.getHeight()/2);
					
					 float duration = 0.6f;
					
					 IntervalAction scaleToTarget = (IntervalAction) ScaleTo.make(duration, 0.8f, 1.1f).autoRelease();
					 IntervalAction scaleToOriginal = (IntervalAction) scaleToTarget.reverse().autoRelease();
										
					 RepeatForever repeatForeverAction = (RepeatForever) RepeatForever.make((IntervalAction) Sequence.make(scaleToTarget, scaleToOriginal).autoRelease()).autoRelease();
					 selectionSprite.runAction(repeatForeverAction);
					
					 pulseSelected(sprite);
				}
				return true;
			 }
	 	     	
			// A press outside the board resolves whatever was selected and clears it.
			clearSelection();
			pendingClear=true;
			drawSelectionLines();
		}
		
		return true;
	}
	
	/**
	 * Release resolves the chain, empties the selection through pendingClear and
	 * drawSelectionLines, and stops the BING pulses.
	 */
	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		
		if (!paused){
		clearSelection();
		pendingClear=true;
		drawSelectionLines();	
		
		stopPulses();
		}	
	
		return true;
	}
	
	/**
	 * Stops every action on BING overlays and resets their scale to 1; other overlays keep
	 * spinning.
	 */
	private void stopPulses()
	{
		for (Iterator index = linkedPairs.iterator(); index.hasNext();) {
			SpritePair currentPair=  (SpritePair)index.next();
			Sprite overlay=currentPair.overlay;
			Sprite tile=currentPair.tile;
			
			if ((tile.getName().contains("BING"))) 
			{
					overlay.stopAllActions();
					overlay.setScale(1);
			
			}
		}
	}
	
	/**
	 * Extends, trims or ends the chain as the finger moves. Cell mapping subtracts 5 px more than
	 * wyTouchesBegan does, so x 76 maps to column 1 on a press but to column 0 in a drag. The same
	 * empty and falling checks as on a press end the chain.
	 */
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		
		if (!paused){
			
		int currentTileType=-1;
		WYPoint currentPoint = Director.getInstance().convertToGL(event.getX(), event.getY());
		
		int currentColumn=(int) ((currentPoint.x-gridOffsetX-5) / cellWidth);
		int currentRow=(int) ((currentPoint.y-gridOffsetY-5) / cellHeight);
	 
		 if (currentColumn>-1 && currentColumn<gridCols && currentRow>-1 && currentRow<gridRows)
		 { 
			 for (int counter = (currentRow); counter >=0; counter--)
			 {
				 if (tileTypes[currentColumn][counter]<0)
				 {
					 clearSelection();
					 pendingClear=true;
					 drawSelectionLines();
					 return true;
				 }
			 }
		 }

		 if (currentColumn>-1 && currentColumn<gridCols && currentRow>-1 && currentRow<gridRows)
		 { 
			 for (int counter = (currentRow); counter >=0; counter--)
			 {
				 Sprite sprite=Sprite.from(tileSpriteIds[currentColumn][counter]);
				 if (sprite.getPositionY()!=gridOffsetY+(counter)*cellHeight)
				 {
					 clearSelection();
					 pendingClear=true;
					 drawSelectionLines();
					 return true;				 
				 }
				
			 }

		 Point currentSelectedTile = new Point(currentColumn, currentRow);	
	
		
		// A new cell joins only if it lies within one cell of the last one, diagonals included,
		// and has the same type.
		if (!(selectedPoints.contains(currentSelectedTile)))  
			{
							
				if (selectedPoints.size() > 0)
				{
					Point lastPoint = (Point) selectedPoints.get(selectedPoints.size() - 1);
					
					// Example: a last cell at (2, 3) accepts columns 1 to 3 and rows 2 to 4 when
					// the type matches.
					if ((lastPoint.x > currentColumn + 1 || lastPoint.x < currentColumn -1) ||
						(lastPoint.y > currentRow + 1 ||	lastPoint.y < currentRow -1) ||
						(tileTypes[lastPoint.x][lastPoint.y] != tileTypes[currentColumn][currentRow]))
					{
						adjacentFlag = false;
					}
					else
					{
						adjacentFlag = true;
					}
					
					if ((tileTypes[lastPoint.x][lastPoint.y] == tileTypes[currentColumn][currentRow])
						&& (true == adjacentFlag))					
					{						
						Sprite sprite = Sprite.from(tileSpriteIds[currentColumn][currentRow]);
						sprite.setVisible(false);
						selectedPoints.add(currentSelectedTile);
						currentTileType = tileTypes[currentColumn][currentRow];
						
						if (currentTileType > -1 && currentTileType < 8)
						{
							Sprite selectionSprite = Sprite.make(Texture2D.make(selectImageNames[currentTileType]));
							selectionSprite.setAnchor(0, 0);
							selectionSprite.setPosition((currentColumn * cellWidth) + gridOffsetX-3, (currentRow * cellHeight) + gridOffsetY-3);
							this.addChild(selectionSprite, 10);
							selectionSprites.add(selectionSprite);
							AudioManager.playEffect(R.raw.selected);
							// The arrows are redrawn to include the new link.
							drawSelectionLines();
								
								selectionSprite.setAnchor(0.5f, 0.5f);
								selectionSprite.setPosition(selectionSprite.getPositionX()+selectionSprite.getWidth()/2, selectionSprite.getPositionY()+selectionSprite.getHeight()/2);
								float duration = 0.6f;
								
								IntervalAction scaleToTarget = (IntervalAction) ScaleTo.make(duration, 0.8f, 1.1f).autoRelease();
								IntervalAction scaleToOriginal = (IntervalAction) scaleToTarget.reverse().autoRelease();
								
								RepeatForever repeatForeverAction = (RepeatForever) RepeatForever.make((IntervalAction) Sequence.make(scaleToTarget, scaleToOriginal).autoRelease()).autoRelease();
								selectionSprite.runAction(repeatForeverAction);
								
								pulseSelected(sprite);
												
						}
												
						return true;
					}
					else
					{						
						// a neighbouring tile of another type is ignored, a jump ends the selection
						adjacentFlag = false;
						// The pre-decrements turn each pair of tests into a range check from c-1
						// to c+1 on the original column and row. A neighbour of another type is
						// ignored, so dragging across it keeps the chain, while any farther cell
						// ends it. The changed variables are not read afterward.
						if (lastPoint.x <= currentColumn + 1 && lastPoint.x >= --currentColumn && lastPoint.y <= currentRow + 1 && lastPoint.y >= --currentRow)
						{
								return true;
						}
						else
						{
							adjacentFlag = true;
						}
						
						clearSelection();
						pendingClear=true;
						drawSelectionLines();
					}
				}
					
				return true;
			}	
			else
			{
				// moving back onto the previous tile deselects the last one
				if (selectedPoints.size() > 1)
				{
					// Index selectedCount-1 is used for both lists, which relies on one marker per
					// selected cell in the same order.
					int selectedCount = selectedPoints.size();
					Point lastSpot = (Point) selectedPoints.get(selectedPoints.size() - 2);
					
					// Only a return to the second-last cell trims the chain; revisiting other
					// selected cells changes nothing.
					if ((currentSelectedTile.x == lastSpot.x && currentSelectedTile.y == lastSpot.y) 
						&&
						selectionSprites.size() > 1)
					{
						adjacentFlag = true;
						Point deletePoint =  (Point) selectedPoints.get(selectedCount-1);
					
						Sprite sprite1 = Sprite.from(tileSpriteIds[deletePoint.x][deletePoint.y]);
						sprite1.setVisible(true);	
						
						removeChild((Sprite) selectionSprites.get(selectedCount-1), true);
						
						selectedPoints.remove(selectedCount-1);
						selectionSprites.remove(selectedCount-1);
						
						drawSelectionLines();
						return true;
					}
				}
				
				return true;
			}
		}
		else
		{
			// Dragging off the board ends the chain.
			clearSelection();
			pendingClear=true;
			drawSelectionLines();
		}	
	}
	
	return true;
	
	}
	/**
	 * Back toggles pause while no result layer is shown, posting a UI-thread task for each
	 * direction. Every key event is reported as handled.
	 */
	@Override
	public boolean wyKeyDown(KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && !winLayer.isVisible() && !gameOverLayer.isVisible()) {
			if (paused)
			{
				paused=false;
				pauseLayer.setVisible(false);
				((Activity)Director.getInstance().getContext()).runOnUiThread(new  HidePauseTask(this));
			}
			else
			{
				((Activity)Director.getInstance().getContext()).runOnUiThread(new  ShowPauseKeyTask(this));
				paused=true;
				pauseLayer.setVisible(true);
			}
		}
		return true;
	} 
	
}

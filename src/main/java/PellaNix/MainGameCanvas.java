/*
 * A full-screen game canvas that runs play, the level-end sequence and input. The constructor
 * measures the screen and builds the menu, score screen and ObjectManager/HudManager/Scroller
 * helpers. It then loads and scales the artwork to the screen size and calls startGame, which
 * resets every helper and schedules a Timer that runs RepaintTask every 30 ms. paint branches on
 * gameState (play, result or menu). During play it advances the background layers and draws the
 * objects, HUD, scroller, sound toggle, score plate and the intro, pause, next-level and win
 * overlays. Key and pointer handlers change the shared static flags and Scroller fields, and paint
 * reads them on the next frame.
 */
package PellaNix;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.BackgroundRenderer;
import unnamed.HudManager;
import unnamed.ObjectManager;
import unnamed.OverlayRenderer;
import unnamed.Scroller;

public final class MainGameCanvas extends Canvas {
	private ApplicationMidlet midlet;
	private Timer timer;
	public StateTracker stateTracker;

	/**
	 * Cached once in the constructor; later size changes only update orientationOk.
	 */
	private static int screenWidth, screenHeight;
	private int soundFrame = 0;
	private static MenuScreen menuScreen;
	/**
	 * Shifts the top banner up and the bottom highlight down by 15 px on screens no taller than
	 * 320.
	 */
	private static int topOffset = 0;
	/**
	 * Selection slot: 0 is the top banner, baseIndex is the game, and baseIndex + 1 is the bottom
	 * banner.
	 */
	public static int cursor = 1;
	private static int shortSide = 0;
	private static int longSide = 0;
	private int baseIndex = 1;
	public static Image windBackground;
	private static Image bgLevel2;
	private static Image bgLevel3;
	private static Image bgLevel4;
	private static Image bgLevel5;
	private static Image readyImage;
	public static Image scoreBackground;
	private static Image scorePlate;
	private static Image pauseImage;

	public static Image gameOverImage;
	private static Image soundImage;
	private static Image nextLevelImage;
	private static Image gameWinImage;
	public static Sprite soundSprite;
	/**
	 * Cleared by sizeChanged for any size other than the design size; while it is false, paint
	 * shows a warning and keys are ignored.
	 */
	private static boolean orientationOk = true;

	public static int STATE_GAME = 1;
	public static int STATE_RESULT = 2;
	public static int STATE_MENU = 3;

	/**
	 * Checked before resuming stateTracker; 1 means music should play.
	 */
	private static int musicEnabled = 1;
	public static int gameState = STATE_GAME;
	/**
	 * Decides whether the cursor can reach banner slot 0 and slot baseIndex + 1.
	 */
	private static boolean[] bannerFlags = { true, true };
	/**
	 * minItem and maxItem bound the cursor; moving below minItem wraps to maxItem.
	 */
	private int minItem;
	private int maxItem;
	public static boolean isActive;
	public static boolean paused;
	public static boolean introShowing;
	public static boolean levelWon;
	public static boolean levelComplete;
	public ScoreScreen resultScreen;
	public static ObjectManager objectManager;
	public static HudManager hudManager;
	public static Scroller scroller;
	private BackgroundRenderer backgroundRenderer;
	private OverlayRenderer overlayRenderer;
	/**
	 * Frames the win image has been shown; after 30, paint switches to the result state.
	 */
	public static int winFrames;
	private static int nextLevelFrames;

	MainGameCanvas(ApplicationMidlet midlet) {
		this.setFullScreenMode(true);
		this.midlet = midlet;
		screenHeight = this.getHeight();
		screenWidth = this.getWidth();
		// For example, a 240x320 screen gets topOffset 15, and a 240x400 screen gets 0.
		if (screenHeight <= 320) {
			topOffset = 15;
		} else {
			topOffset = 0;
		}

		if (screenWidth < screenHeight) {
			shortSide = screenWidth;
			longSide = screenHeight;
		} else {
			shortSide = screenHeight;
			longSide = screenWidth;
		}

		menuScreen = new MenuScreen(this.midlet);
		this.stateTracker = new StateTracker();
		this.resultScreen = new ScoreScreen();
		objectManager = new ObjectManager(this);
		hudManager = new HudManager(this);
		scroller = new Scroller(this);
		this.backgroundRenderer = new BackgroundRenderer();
		this.overlayRenderer = new OverlayRenderer();

		try {
			// The backgrounds stretch to the full screen. The overlays take 0.8333 of the width:
			// on 240x320 the ready image is 200x149 and the pause image 200x80.
			scoreBackground = ImageUtil.scaleImage(Image.createImage("/res/item/background/score.png"), screenWidth,
					screenHeight);
			windBackground = ImageUtil.scaleImage(Image.createImage("/res/item/background/bgwind.png"), screenWidth,
					screenHeight);
			bgLevel2 = ImageUtil.scaleImage(Image.createImage("/res/item/background/bg_2.png"), screenWidth,
					screenHeight);
			bgLevel3 = ImageUtil.scaleImage(Image.createImage("/res/item/background/bg_3.png"), screenWidth,
					screenHeight);
			bgLevel4 = ImageUtil.scaleImage(Image.createImage("/res/item/background/bg_4.png"), screenWidth,
					screenHeight);
			bgLevel5 = ImageUtil.scaleImage(Image.createImage("/res/item/background/bg_5.png"), screenWidth,
					screenHeight);
			readyImage = ImageUtil.scaleImage(Image.createImage("/res/item/decorator/ready.png"), (int) (screenWidth
					* 0.8333333333333334), (int) (screenHeight * 0.465625));
			pauseImage = ImageUtil.scaleImage(Image.createImage("/res/item/decorator/pause.png"), (int) (screenWidth
					* 0.8333333333333334), (int) (screenHeight * .25f));
			nextLevelImage = ImageUtil.scaleImage(Image.createImage("/res/item/decorator/nextlevel.png"),
					(int) (screenWidth * 0.8333333333333334), (int) (screenHeight * .25f));
			gameOverImage = ImageUtil.scaleImage(Image.createImage("/res/item/decorator/gameover.png"), (int) (0.8333333333333334 * screenWidth),
					(int) (0.25f * screenHeight));
			gameWinImage = ImageUtil.scaleImage(Image.createImage("/res/item/decorator/gamewin.png"), (int) (screenWidth
					* 0.8333333333333334), (int) (screenHeight * .25f));
			// The score plate on 240x320 is 134x40.
			scorePlate = ImageUtil.scaleImage(Image.createImage("/res/scoreplate.png"), (int) (screenWidth * 0.5593749999999998d),
					(int) (screenHeight * .125f));

		} catch (IOException e) {
			e.printStackTrace();
			System.out.println("EXCEPTION OCUURE IN GAMECANVAS IMAGES");
		}
		menuScreen.setSize(shortSide, longSide);
		// Runs after the backgrounds are scaled, because it passes them to the two renderers.
		this.loadSoundSprite();
		objectManager.initialize();
		this.startGame();
		// With both flags true and baseIndex 1, the cursor range is 0..2.
		if (bannerFlags[0]) {
			this.minItem = 0;
		} else {
			this.minItem = 1;
		}

		if (bannerFlags[1]) {
			this.maxItem = this.baseIndex + 1;
		} else {
			this.maxItem = this.baseIndex;
		}

	}

	/**
	 * Can be called again to restart play. Every helper is reset before the state flags are
	 * restored.
	 */
	public final void startGame() {
		objectManager.reset();
		ScoreScreen.init();
		hudManager.reset();
		this.backgroundRenderer.reset();

		scroller.reset();

		this.backgroundRenderer.prepare();

		gameState = STATE_GAME;
		cursor = 1;
		levelComplete = false;
		soundFrame = 0;
		// The timer is created only once, so repeated restarts never stack extra repaint tasks.
		if (this.timer == null) {
			this.timer = new Timer();
			// The first run comes after 100 ms, then one every 30 ms, or about 33 per second.
			this.timer.schedule(new RepaintTask(this), 100L, 30L);
		}
		winFrames = 0;
		nextLevelFrames = 0;
		isActive = true;
		paused = false;
		// Starts true, so paint shows the ready image instead of live play.
		introShowing = true;
		levelWon = false;
	}

	/**
	 * Only the exact design size, 240x320, counts as a supported orientation.
	 */
	protected final void sizeChanged(int width, int height) {
		if (width == AppConfig.designWidth && height == AppConfig.designHeight) {
			orientationOk = true;
		} else {
			orientationOk = false;
		}
	}

	private void loadSoundSprite() {
		try {
			// On 240x320 a frame is 32x16, so the two-frame image is scaled to 64x16 and split
			// back into 32-px frames.
			int frameWidth = (int) (screenWidth * 0.13333333333333333);
			int frameHeight = (int) (screenHeight * 0.05);
			// the icon holds two frames side by side: sound on and sound off
			soundImage = ImageUtil.scaleImage(Image.createImage("/res/item/gameobject/sound.png"), frameWidth << 1, frameHeight);
		} catch (Exception ignored) {
		}
		soundSprite = new Sprite(soundImage, soundImage.getWidth() / 2, soundImage.getHeight());
		
		// The wind background goes to the base layer and the level backgrounds to the overlay
		// layer.
		this.backgroundRenderer.setImage(windBackground);
		this.overlayRenderer.setImages(bgLevel2, bgLevel3, bgLevel4, bgLevel5);
		

	}

	/**
	 * Hiding the canvas pauses play and stops updates until a tap or key resumes it.
	 */
	protected final void hideNotify() {
		super.hideNotify();
		paused = true;
		isActive = false;
	}

	protected final void paint(Graphics graphics) {
		// Sets isActive false so play stays frozen until the orientation is restored.
		if (!orientationOk) {
			isActive = false;
			graphics.setColor(25, 25, 25);
			graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
			graphics.setColor(255, 255, 255);
			graphics.drawString("screen orientation change", this.getWidth() / 2, 55, Graphics.TOP | Graphics.HCENTER);
			graphics.drawString("is not supported", this.getWidth() / 2, 75, Graphics.TOP | Graphics.HCENTER);
			graphics.drawString("Please switch back to", this.getWidth() / 2, 95, Graphics.TOP | Graphics.HCENTER);
			graphics.drawString("previous screen orientation", this.getWidth() / 2, 115, Graphics.TOP | Graphics.HCENTER);
		} else if (gameState == STATE_GAME) {
			this.backgroundRenderer.draw(graphics);
			this.overlayRenderer.draw(graphics);
			// Backgrounds are drawn even while inactive; objects and the HUD only when active and
			// past the intro.
			if (isActive) {
				if (introShowing) {
					graphics.drawImage(readyImage, screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
				} else {
					// Background layers stop scrolling while objects are halted or a level is
					// finishing.
					if (!ObjectManager.halted && !levelComplete) {
						this.backgroundRenderer.update();
						this.overlayRenderer.update();
					}

					graphics.setFont(Font.getDefaultFont());
					objectManager.draw(graphics);
					hudManager.draw(graphics);
					scroller.draw(graphics);

					// Frame 0 is sound on and frame 1 is sound off, as set by the pointer toggle.
					soundSprite.setFrame(this.soundFrame);
					// Pinned to the right edge at y 65 - bannerOffset, the same box pointerPressed
					// tests.
					soundSprite.setPosition(screenWidth - soundSprite.getWidth(), 65 - GameConfig.bannerOffset);
					soundSprite.paint(graphics);
				}
				drawCornerImage(graphics);
				if (gameState == STATE_GAME) {
					// Anchored by its bottom-left corner, the plate hangs past the screen edge: on
					// 240x320 its bottom sits at y 326 and its left at x -3.
					graphics.drawImage(scorePlate, -screenWidth/70, screenHeight+screenHeight/50, Graphics.BOTTOM | Graphics.LEFT);
					graphics.setColor(255, 255, 255);
					// On 240x320 the score text sits at x 60 with its bottom at y 314, inside the
					// plate.
					graphics.drawString(ScoreScreen.score + " ", screenWidth/4, screenHeight-screenHeight/50,
							Graphics.BOTTOM | Graphics.LEFT);
				}
			}

			// Only one overlay shows per frame, in this order: pause first, then next level, then
			// win.
			if (paused) {
				graphics.drawImage(pauseImage, screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
				drawCornerImage(graphics);
			} else if (levelComplete) {
				// The next-level image stays for 35 frames, about 1 s at the 30-ms rate. After
				// that, play returns to the menu if MenuScreen.menuLoaded is set; otherwise the
				// next level is loaded.
				if (nextLevelFrames < 35) {
					graphics.drawImage(nextLevelImage, screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
					++nextLevelFrames;
				} else if (MenuScreen.menuLoaded != null) {
					gameState = STATE_MENU;
					nextLevelFrames = 0;
				} else {
					gameState = STATE_GAME;
					nextLevelFrames = 0;
					ObjectManager.redrawPending = true;
					objectManager.nextLevel();
					hudManager.nextLevel();
				}
			} else if (levelWon) {
				// The win image stays for 30 frames before the result screen takes over.
				if (winFrames < 30) {
					graphics.drawImage(gameWinImage, screenWidth / 2, screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
					++winFrames;
				} else {
					gameState = STATE_RESULT;
				}
			}

			// Drawn last so the object overlay and banner stay on top of every layer.
			objectManager.drawOverlay(graphics);
			this.drawTopBanner(graphics);
		} else if (gameState == STATE_MENU) {
			menuScreen.draw(graphics);
		} else if (gameState == STATE_RESULT) {
			this.resultScreen.draw(graphics);
			this.drawTopBanner(graphics);
			drawCornerImage(graphics);
		}

	}

	private static void drawCornerImage(Graphics graphics) {
		graphics.drawImage(ImageUtil.backButtonImage, screenWidth - ImageUtil.backButtonImage.getWidth(),
				screenHeight - ImageUtil.backButtonImage.getHeight(), Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Highlights whichever banner the cursor selects, then draws the top banner. A null banner
	 * makes getWidth throw, and the catch drops the rest of that frame's banner drawing.
	 */
	private void drawTopBanner(Graphics graphics) {
		try {
			if (cursor == 0) {
				graphics.setColor(0, 255, 0);
				graphics.fillRect(0, 50 - topOffset, GameConfig.topBanner.getWidth(), 2);
			}

			if (cursor == this.baseIndex + 1) {
				graphics.setColor(0, 255, 0);
				graphics.fillRect(0, screenHeight - 50 - 2 + topOffset, GameConfig.bottomBanner.getWidth(),
						GameConfig.bottomBanner.getHeight());
			}

			// Anchored by its bottom edge at 50 - topOffset, so it ends where the highlight rule
			// begins.
			graphics.drawImage(GameConfig.topBanner, 0, 50 - topOffset, Graphics.BOTTOM | Graphics.LEFT);
		} catch (Exception ignored) {
		}
	}

	/**
	 * Handles play keys only in the game state; in other states keys go to the menu screen.
	 */
	protected final void keyPressed(int keyCode) {
		if (orientationOk) {
			if (gameState == STATE_GAME) {
				switch (keyCode) {
				// Only flips the icon frame; music is not stopped here.
				case -6:
					if (this.soundFrame == 0) {
						this.soundFrame = 1;
					} else {
						this.soundFrame = 0;
					}
					break;
				// Fire opens the store only when the cursor is on a banner slot.
				case -5:
					if (cursor == 0) {
						isActive = false;
						paused = true;
						this.openStoreLink();
					} else if (cursor == this.baseIndex + 1) {
						isActive = false;
						paused = true;
						this.openStoreLink();
					}
					break;
				// Moves the cursor up. Leaving the game slot pauses play, and arriving back on it
				// resumes play and music. For example, with baseIndex 1, going 1→0 pauses, and
				// 0→-1 wraps to 2 while staying paused.
				case -1:
					--cursor;
					if (cursor != this.baseIndex) {
						isActive = false;
						paused = true;
					}

					if (cursor == this.baseIndex) {
						isActive = true;
						paused = false;
						if (musicEnabled == 1) {
							this.stateTracker.resume();
						}
					}

					if (cursor < this.minItem) {
						cursor = this.maxItem;
					}
					break;
				case Canvas.KEY_POUND:
					paused = false;
					break;
				case Canvas.KEY_STAR:
					paused = true;
					break;
				// Steps the scroller one position up. On 320 px, scrollY moves between 106 - h/2 +
				// 4, 106 and 106 + h/2 - 16, where h is the scroll image height. targetY moves
				// between 146, 200 and 251.
				case Canvas.KEY_NUM2:
					if (scroller.scrollY == screenHeight / 3 + scroller.scrollImage
							.getHeight() / 2 - screenHeight / 20) {
						scroller.scrollY = screenHeight / 3;
					} else {
						scroller.scrollY = screenHeight / 3 - scroller.scrollImage
								.getHeight() / 2 + screenHeight / 80;
					}

					
					// If targetY is at the low stop (251 on 320 px), it moves to the middle (200);
					// otherwise it goes to the top (146).
					if (scroller.targetY == screenHeight -( screenHeight / 16 + screenHeight / 6)+screenHeight/80) {
						scroller.targetY = screenHeight / 2 + screenHeight / 8;
					} else {
						
						scroller.targetY = screenHeight / 3 + screenHeight / 8;
					}
					break;
				case Canvas.KEY_NUM8:
					if (scroller.scrollY == screenHeight / 3 - scroller.scrollImage
							.getHeight() / 2 + screenHeight / 80) {
						scroller.scrollY = screenHeight / 3;
					} else {
						scroller.scrollY = screenHeight / 3 + scroller.scrollImage
								.getHeight() / 2 - screenHeight / 20;
					}
					
					if (scroller.targetY == screenHeight / 3 + screenHeight / 8) {
						scroller.targetY = screenHeight / 2 + screenHeight / 8;
					} else {
						scroller.targetY = screenHeight -( screenHeight / 16 + screenHeight / 6)+screenHeight/80;
					}
					
					break;
				// Character code 98 ('b') repeats the KEY_NUM8 step down.
				case 98:
					if (scroller.scrollY == screenHeight / 3 - scroller.scrollImage
							.getHeight() / 2 + screenHeight / 80) {
						scroller.scrollY = screenHeight / 3;
					} else {
						scroller.scrollY = screenHeight / 3 + scroller.scrollImage
								.getHeight() / 2 - screenHeight / 20;
					}

					
					if (scroller.targetY == screenHeight / 3 + screenHeight / 8) {
						scroller.targetY = screenHeight / 2 + screenHeight / 8;
					} else {
						scroller.targetY = screenHeight -( screenHeight / 16 + screenHeight / 6)+screenHeight/80;
					}
					
					break;
				// 'h' (104) does nothing, and 'j' (106) unpauses.
				case 104:
					break;
				case 106:
					paused = false;
					break;
				// Character code 116 ('t') repeats the KEY_NUM2 step up.
				case 116:
					if (scroller.scrollY == screenHeight / 3 + scroller.scrollImage
							.getHeight() / 2 - screenHeight / 20) {
						scroller.scrollY = screenHeight / 3;
					} else {
						scroller.scrollY = screenHeight / 3 - scroller.scrollImage
								.getHeight() / 2 + screenHeight / 80;
					}

					
					if (scroller.targetY == screenHeight -( screenHeight / 16 + screenHeight / 6)+screenHeight/80) {
						scroller.targetY = screenHeight / 2 + screenHeight / 8;
					} else {
						scroller.targetY = screenHeight / 3 + screenHeight / 8;
					}
					break;
				// 'u' (117) pauses.
				case 117:
					paused = true;
					return;
				default:
					break;
				}
			} else {
				menuScreen.handleKey(keyCode);
			}

		}
	}

	/**
	 * Every key release triggers a repaint. -7 first sends the midlet to its menu and recentres
	 * targetY, then falls through to that repaint.
	 */
	protected final void keyReleased(int keyCode) {
		if (orientationOk) {
			switch (keyCode) {
			case -7:
				isActive = false;
				this.midlet.StartMenuScreen();
				scroller.targetY = screenHeight / 2 + screenHeight / 8;
			default:
				this.repaint();
			}
		}
	}

	/**
	 * The tests run in priority order: back corner, top banner, resume while paused, upper-half
	 * step, lower-half step, then the sound toggle and the play area.
	 */
	protected final void pointerPressed(int x, int y) {
		if (x > screenWidth - ImageUtil.backButtonImage.getWidth()
				&& y > screenHeight - ImageUtil.backButtonImage.getHeight()) {
			this.midlet.StartMenuScreen();
			this.stateTracker.stop();
			scroller.targetY = screenHeight / 2 + screenHeight / 8;
			System.out.println("value of p y " + scroller.targetY);
		} else if (y < GameConfig.topBanner.getHeight()) {
			System.out.println("Top ADS");
			this.openStoreLink();
		} else if (paused && x > 0 && x < screenWidth && y > 60 && y < screenHeight) {
			paused = false;
			isActive = true;
		} else if (x > 0 && x < screenWidth && y > 60 && y < screenHeight / 2 + screenHeight / 24
				&& !ObjectManager.halted && !paused && gameState == STATE_GAME) {
			// An upper-half tap steps the scroller up, like KEY_NUM2. On 320 px this branch covers
			// y 61–172, so taps at 161–172 go up even though the lower-half test also matches
			// them.
			if (scroller.scrollY == screenHeight / 3 + scroller.scrollImage.getHeight() / 2 - screenHeight / 20) {
				scroller.scrollY = screenHeight / 3;
			} else {
				scroller.scrollY = screenHeight / 3 - scroller.scrollImage.getHeight() / 2 + screenHeight / 80;
			}

			if (scroller.targetY == (screenHeight -( screenHeight / 16 + screenHeight / 6)+screenHeight/80)) {
				scroller.targetY = screenHeight / 2 + screenHeight / 8;
			} else {
				scroller.targetY = screenHeight / 3 + screenHeight / 8;
			}
		} else if (x > 0 && x < screenWidth && y > screenHeight / 2
				&& y < screenHeight - ImageUtil.backButtonImage.getHeight() && !ObjectManager.halted
				&& !paused && gameState == STATE_GAME) {
			// A lower-half tap above the back button steps the scroller down, like KEY_NUM8.
			if (scroller.scrollY == screenHeight / 3 - scroller.scrollImage.getHeight() / 2 + screenHeight / 80) {
				scroller.scrollY = screenHeight / 3;
			} else {
				scroller.scrollY = screenHeight / 3 + scroller.scrollImage.getHeight() / 2 - screenHeight / 20;
			}

			
			if (scroller.targetY == screenHeight / 3 + screenHeight / 8) {
				scroller.targetY = screenHeight / 2 + screenHeight / 8;
			} else {
				scroller.targetY = screenHeight -( screenHeight / 16 + screenHeight / 6)+screenHeight/80;
			}
		} else if (isActive && !introShowing) {
			// Tapping the icon while sound is on shows the off frame and stops stateTracker.
			if (x > soundSprite.getX() && x < soundSprite.getX() + soundSprite.getWidth()
					&& this.soundFrame == 0 && y > 65 - GameConfig.bannerOffset
					&& y < 65 - GameConfig.bannerOffset + soundSprite.getHeight()) {
				this.soundFrame = 1;
				this.stateTracker.stop();
			} else if (x > soundSprite.getX() - soundSprite.getHeight() && x < soundSprite.getX() + soundSprite.getWidth()
					&& this.soundFrame == 1 && y > 65 - GameConfig.bannerOffset
					&& y < 65 - GameConfig.bannerOffset + soundSprite.getHeight()) {
				this.soundFrame = 0;
				musicEnabled = 1;
				if (musicEnabled == 1) {
					this.stateTracker.resume();
				}
				
			} else if (isActive && !paused && gameState == STATE_GAME) {
				// A tap between the banners acts like key '5'.
				if (x > 0 && x < screenWidth && y < screenHeight - 50 + GameConfig.bannerOffset
						&& y > 50 - GameConfig.bannerOffset + soundSprite.getHeight()) {
					this.keyPressed(Canvas.KEY_NUM5);
				}

			}
		}
		
		// Menu taps are forwarded regardless of which branch above ran.
		if(gameState ==STATE_MENU){
			menuScreen.handlePointer(x, y);
		}

	}

	/**
	 * Pauses and deactivates play before the platform request. A failing request is ignored, and
	 * the game stays paused.
	 */
	private void openStoreLink() {
		paused = true;
		isActive = false;

		try {
			this.midlet.platformRequest(GameConfig.storeLink);
		} catch (Exception ignored) {
		}

	}
}

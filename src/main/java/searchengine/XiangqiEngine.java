package searchengine;

import aiplayer.NativeEngine;

/** The engine state shared by the players: depth and time limit, the position and its searcher. */
public class XiangqiEngine implements NativeEngine {

  public int searchDepth;
  public int timeLimitSeconds;
  public Position position = new Position();
  public Searcher searcher = new Searcher(this);
}

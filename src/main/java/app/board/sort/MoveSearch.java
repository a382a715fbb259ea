/*
 * Finds routes between two cells with matching views, stepping through free cells in four
 * directions with at most two turns. It uses them to tell whether any matching pair is connected,
 * to pick a random connected pair, or to gather disjoint pairs. expand enumerates every admissible
 * route depth-first. RouteComparator ranks routes by turns, then length, and buildRoute reduces
 * the best one to its ends and corners. The board's collectCells, findMatches and neighbour
 * queries feed every search.
 */
package app.board.sort;

import app.common.Direction;
import app.battle.fx.Charge;
import app.collect.PrintList;
import app.collect.Pair;
import app.collect.Segment;
import comparators.ComparatorAdapter;
import app.grid.Cell;
import app.grid.CellView;
import app.level.LevelServices;
import app.screen.result.GameLevel;
import tagged.Tagged;

public class MoveSearch extends LevelServices<MoveSearch> {
    public static final ComparatorAdapter<PrintList<Cell>> comparator = new RouteComparator();

    public static int score(PrintList<Cell> list) {
        return countMismatches(list);
    }

    public boolean hasPath(CellView first, CellView second) {
        // The route starts at the first view's cell with no direction and cost -1, so the first
        // step, which differs from the null direction, brings the cost to 0.
        var initialState = new SearchState(new PrintList<>(new Cell[]{first.cell}), second, null, 0, -1);
        PrintList<SearchState> result = expand(initialState);
        return result.size() > 0;
    }

    public Tagged<PrintList<Cell>> shortestPath(CellView first, CellView second) {
        var initialState = new SearchState(new PrintList<>(new Cell[]{first.cell}), second, null, 0, -1);
        PrintList<SearchState> result = expand(initialState);
        SearchState curr = null;
        for (SearchState state : result) {
            // isLess is strict, so among equally ranked routes the first one found is kept.
            if (curr == null || comparator.isLess(state.route, curr.route)) {
                curr = state;
            }
        }
        if (curr == null) return Tagged.empty();
        // The chosen route is cut down to its start, its corner cells and its end.
        return Tagged.of(buildRoute(curr.route));
    }

    public boolean hasAnyPath() {
        for (CellView cell : getBoardGrid().collectCells()) {
            // Removing the cell from its own matches keeps it from being paired with itself.
            PrintList<CellView> cellViews = getBoardGrid().findMatches(cell);
            cellViews.discard(cell);
            for (var adjacentCell : cellViews) {
                if (hasPath(cell, adjacentCell)) {
                    return true;
                }
            }
        }
        return false;
    }

    public Segment<CellView> firstReachablePair() {
        PrintList<CellView> cellViews = getBoardGrid().collectCells();
        // Shuffling lets the returned pair vary between calls when several pairs are connected.
        cellViews.shuffle();
        for (CellView cell : cellViews) {
            PrintList<CellView> adjacentCells = getBoardGrid().findMatches(cell);
            adjacentCells.discard(cell);
            for (var adjacentCell : adjacentCells) {
                if (hasPath(cell, adjacentCell)) {
                    return new Segment<>(cell, adjacentCell);
                }
            }
        }
        return null;
    }

    public Charge.Link firstPairAndRoute() {
        PrintList<CellView> cellViews = getBoardGrid().collectCells();
        cellViews.shuffle();
        for (CellView cell : cellViews) {
            PrintList<CellView> adjacentCells = getBoardGrid().findMatches(cell);
            adjacentCells.discard(cell);
            for (var adjacentCell : adjacentCells) {
                if (hasPath(cell, adjacentCell)) {
                    // The search runs again here to obtain the best route for the found pair.
                    return new Charge.Link(cell, adjacentCell, shortestPath(cell, adjacentCell));
                }
            }
        }
        return null;
    }

    public GameLevel.ItemChoice firstPairAndSolver() {
        PrintList<CellView> cellViews = getBoardGrid().collectCells();
        cellViews.shuffle();
        for (CellView cell : cellViews) {
            PrintList<CellView> adjacentCells = getBoardGrid().findMatches(cell);
            adjacentCells.discard(cell);
            for (var adjacentCell : adjacentCells) {
                if (hasPath(cell, adjacentCell)) {
                    // value is present because hasPath has already found a route for this pair.
                    return new GameLevel.ItemChoice(shortestPath(cell, adjacentCell).value, cell, adjacentCell);
                }
            }
        }
        return null;
    }

    public PrintList<Segment<CellView>> collectPairs(int minCount) {
        PrintList<CellView> used = new PrintList<>();
        PrintList<Segment<CellView>> result = new PrintList<>();
        PrintList<CellView> cellViews = getBoardGrid().collectCells();
        cellViews.shuffle();
        int cnt = 0;
        for (CellView cell : cellViews) {
            // used keeps pairs disjoint, so each view appears in at most one pair and each cell
            // keeps only its first connected partner.
            if (used.contains(cell)) continue;
            PrintList<CellView> adjacentCells = getBoardGrid().findMatches(cell);
            adjacentCells.discard(cell);
            for (var adjacentCell : adjacentCells) {
                if (used.contains(adjacentCell)) continue;
                if (hasPath(cell, adjacentCell)) {
                    result.addItem(new Segment<>(cell, adjacentCell));
                    cnt++;
                    used.addAll(cell, adjacentCell);
                    break;
                }
            }
            // A negative minCount means no limit. Otherwise the loop stops once cnt exceeds it, so
            // minCount 2 yields at most 3 pairs.
            if (minCount >= 0 && cnt > minCount) break;
        }
        return result;
    }

    public static class Move {
        public Cell cell;
        public Direction direction;

        public Move(Cell cell, Direction direction) {
            this.cell = cell;
            this.direction = direction;
        }
    }

    public class SearchState {
        public PrintList<Cell> route;
        public CellView target; // cell to reach
        public Direction lastDirection;
        public int depth;
        /**
         * Counts turns taken so far, starting from -1 so the first step costs nothing. A route may
         * reach 2, meaning two turns.
         */
        public int cost;

        public SearchState(PrintList<Cell> route, CellView target, Direction lastDirection, int depth, int cost) {
            this.route = route;
            this.target = target;
            this.lastDirection = lastDirection;
            this.depth = depth;
            this.cost = cost;
        }
    }

    /**
     * This is a depth-first search that returns every complete route reaching the target view.
     * The result is empty if no route exists.
     */
    public final PrintList<SearchState> expand(SearchState state) {
        // A route is complete as soon as its last cell shows the target view, and only complete
        // routes enter the result.
        if (state.route.last().hasView() && state.route.last().view == state.target) {
            return new PrintList<>(state);
        }

        PrintList<Move> moves = neighbors(state.route.last());
        PrintList<SearchState> result = new PrintList<>();
        for (Move move : moves) {
            // A step may not revisit a route cell and must land on a free cell or on the target's
            // cell, so the cells between the two ends are all free.
            if (state.route.notContains(move.cell) && (move.cell.hasView() && move.cell.view == state.target || move.cell.isFree())) {
                // Going straight costs 0, while a turn costs 1 and is allowed only while the cost
                // is below 2; otherwise the branch is dropped. For example, a first step right
                // gives 0, a turn down gives 1, a turn left gives 2, and any further turn is
                // refused.
                Tagged<Integer> turnPenalty = state.lastDirection == move.direction
                    ? Tagged.of(0)
                    : state.cost < 2 ? Tagged.of(1) : Tagged.empty();
                if (turnPenalty.hasValue) {
                    // Each branch extends its own copy, so sibling branches never share route
                    // cells.
                    PrintList<Cell> newRoute = state.route.copy();
                    newRoute.add(move.cell);
                    var newSearchState = new SearchState(newRoute, state.target, move.direction, state.depth + 1, state.cost + turnPenalty.value);
                    for (SearchState existingState : expand(newSearchState)) {
                        result.addItem(existingState);
                    }
                }
            }
        }
        return result;
    }

    public static final PrintList<Cell> buildRoute(PrintList<Cell> route) {
        // For example, route (0,0),(1,0),(2,0),(2,1) steps (1,0),(1,0),(0,1). Only the change
        // after (2,0) adds a corner, giving (0,0),(2,0),(2,1).
        PrintList<Cell> result = new PrintList<>(route.first());
        for (Pair<Segment<Cell>, Segment<Cell>> pair : route.pairs().pairs()) {
            if (directionBetween(pair.first) != directionBetween(pair.second)) {
                result.addItem(pair.first.second);
            }
        }
        result.addItem(route.last());
        return result;
    }

    public PrintList<Move> neighbors(Cell cell) {
        PrintList<Move> moves = new PrintList<>();
        for (Direction direction : Direction.ListOf4()) {
            // Only directions in which the board reports a neighbour are offered, so edge cells
            // get fewer moves.
            if (!getBoardGrid().hasNeighbor(cell, direction)) continue;
            moves.addItem(new Move(getBoardGrid().neighborAt(cell, direction), direction));
        }
        return moves;
    }

    public static int countMismatches(PrintList<Cell> route) {
        int result = 0;
        for (Pair<Segment<Cell>, Segment<Cell>> pair : route.pairs().pairs()) {
            // Adds one for each pair of consecutive steps in different directions, so the total is
            // the route's number of turns and a straight route scores 0.
            result += directionBetween(pair.first) == directionBetween(pair.second) ? 0 : 1;
        }
        return result;
    }

    public static Direction directionBetween(Segment<Cell> segment) {
        // The difference of the two cell points, normalised, gives the step's direction.
        return segment.second.getPoint().minus(segment.first.getPoint()).normalized();
    }
}

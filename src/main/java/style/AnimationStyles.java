/*
 * Turns CSS animation declarations into a per-node list of Effect objects and then hands the node
 * on. The map from getProperties binds each animation property name to a setter. The shorthand
 * setter replaces node.effects with one Effect per comma-separated animation. Each longhand setter
 * writes its i-th list value into the i-th Effect, creating Effects through getOrCreateItem when
 * the list is too short, so fields a setter never writes stay as new Effect(false) left them.
 * dispatch later fills the unset fields of each named Effect from the named Effect before it,
 * drops unnamed Effects, and passes the node to the Applier when one is set; the setters must run
 * first for that inheritance to see their values.
 */
package style;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.css.CssParser;
import border.Effect;
import border.Effect.Direction;
import border.Effect.FillMode;
import border.Effect.PlayState;
import border.Effect.TimingFunction;
import lexer.CssTokenizer;
import lexer.TokenType;

public class AnimationStyles extends PropertyBase{

    /**
     * One shared object, created lazily by getInstance with a null Applier, so its dispatch
     * resolves effects but forwards nothing.
     */
    public static AnimationStyles instance;

	public AnimationStyles(Applier binder) {
        super(binder);
        
    }
	
	/**
	 * Returns the Effect at index in node.effects. It first creates the list if it is null, then
	 * appends new Effect(false) objects until the index exists; for example, index 2 on an empty
	 * list appends three Effects and returns the last. The that argument is only checked for null.
	 * A negative index appends nothing and then fails inside get.
	 */
	public static Effect getOrCreateItem(AnimationStyles that, int index, StyleNode node){
		Objects.requireNonNull(that);
		List<Effect> bounds = node.effects;
		if (bounds == null){
			bounds = new ArrayList<Effect>();
			node.effects = bounds;
		}
		while (bounds.size() <= index){
			Effect newEffect = new Effect(false);
			bounds.add(newEffect);
		}
		
	    return bounds.get(index);
	}
    
    /**
     * Synchronized, so concurrent first calls still build a single instance; every later call
     * returns that same object.
     */
    public static synchronized AnimationStyles getInstance(){
        if (instance == null){
            instance = new AnimationStyles(null);
        }
        return instance;
    }

	@Override
	public void dispatch(StyleNode node) {
       // node.effects must be non-null here, because its size is read at once.
       List<Effect> bounds = node.effects;
        
        List<Effect> empty = new ArrayList<Effect>(bounds.size());
        // This seed Effect supplies the values that the first named effect inherits for any field
        // left unset.
        Effect prevEffect = new Effect(true);
        // Unset values are inherited from the previous effect; unnamed effects are dropped.
        for (Effect effect : bounds) {
        	// Unnamed effects are gathered and removed only after the loop, so the list is not
        	// changed while it is being iterated. They never become prevEffect, so a named effect
        	// that follows one inherits from the last named effect before it.
        	if (effect.name.length() == 0 ){
        		empty.add(effect);
        		continue;
        	}
            // Float.MAX_VALUE marks an unset duration. For example, with effects a (duration 2),
            // an unnamed one, and c (duration unset), c ends with duration 2 and the unnamed one
            // is removed.
            if (effect.duration == Float.MAX_VALUE){
                effect.duration = prevEffect.duration;
            }
            if (effect.timingFunction == null ||  effect.timingFunction == TimingFunction.UNDEFINED){
                effect.timingFunction = prevEffect.timingFunction;
            }
            // Integer.MAX_VALUE marks an unset count, as Float.MAX_VALUE does for duration and
            // delay; each enum field counts as unset when it is null or UNDEFINED.
            if (effect.count == Integer.MAX_VALUE){
                effect.count = prevEffect.count;
            }
            if (effect.direction == null || effect.direction == Direction.UNDEFINED){
                effect.direction = prevEffect.direction;
            }
            if (effect.playState == null || effect.playState == PlayState.UNDEFINED){
                effect.playState = prevEffect.playState;
            }
            if (effect.delay == Float.MAX_VALUE){
                effect.delay = prevEffect.delay;
            }
            if (effect.fillMode == null || effect.fillMode == FillMode.UNDEFINED){
                effect.fillMode = prevEffect.fillMode;
            }
            // Only a named effect becomes the source for the next one, so values chain forward: a
            // third effect can inherit a value that the second itself inherited.
            prevEffect = effect;
        }	
        // The collected unnamed effects are dropped now that iteration over bounds has finished.
        bounds.removeAll(empty);
        node.effects = bounds;
        
        Applier binder = applier;
        // Without an Applier, as with the getInstance object, the resolved effects stay on the
        // node and nothing is applied.
        if (binder != null){
            binder.apply(node.resolveSource(), this, node);
        }

	}

    
    /**
     * Static, so every instance shares one map; getProperties builds it once under the class lock.
     */
    public static Map<String, ValueSetter> handlers;
    @Override
    public Map<String, ValueSetter> getProperties() {
        synchronized (AnimationStyles.class) {
            if (handlers == null) {
                handlers = new HashMap<String, ValueSetter>();
                // The shorthand reads one or more comma-separated animations and then replaces
                // node.effects outright, discarding any Effects that earlier longhand setters
                // created.
                handlers.put("animation", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode node) {
                    	Objects.requireNonNull(parser);
                    	// The static CssParser.tokenizer is read instead of the parser argument,
                    	// which is only checked for null.
                    	CssTokenizer tokenizer = CssParser.tokenizer;
                    	ArrayList<Effect> bounds = androidx.fragment.app.l_2.m(tokenizer, null);
                    	try {
                    		bounds.add(tokenizer.parseSingleAnimation());
                    		while (tokenizer.check(TokenType.COMMA)) {
                    			tokenizer.next();
                    			bounds.add(tokenizer.parseSingleAnimation());
                    		}
                    	} catch (Exception e) {
                    		// This throw sits in the catch block, so if fail returns it leaves the
                    		// setter as a NullPointerException, and node.effects is not replaced.
                    		tokenizer.fail(e.getMessage());
                    		throw null;
                    	}
                        node.effects = bounds;        	
                    }
                });
                handlers.put("animation-name",  new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode node) {
                    	Objects.requireNonNull(parser);
                    	CssTokenizer tokenizer = CssParser.tokenizer;
                    	ArrayList<String> names = androidx.fragment.app.l_2.m(tokenizer, null);
                    	try {
                    		// If the first token is not an identifier, no name is added, no token
                    		// is consumed and no Effect is touched.
                    		if (tokenizer.check(TokenType.IDENTIFIER)) {
                    			names.add((String) tokenizer.current.value);
                    			tokenizer.next();
                    			while (tokenizer.check(TokenType.COMMA)) {
                    				tokenizer.next();
                    				if (!tokenizer.check(TokenType.IDENTIFIER)) {
                    					// This throw is inside the try block. If fail returns, the
                    					// catch below reports it through warn, and the names read
                    					// before the bad comma are still applied. For example, a
                    					// list a, b followed by a comma and a non-identifier names
                    					// the first two effects a and b.
                    					tokenizer.fail("Expected an identifier after a comma in the name list");
                    					throw null;
                    				}
                    				names.add((String) tokenizer.current.value);
                    				tokenizer.next();
                    			}
                    		}
                    	} catch (Exception e) {
                    		tokenizer.warn(e.getMessage());
                    	}
                        int count = names.size();
                        for(int i = 0; i < count; i++){
                            // Names are trimmed and written by position; effects beyond the end of
                            // the list keep whatever name they already had.
                            getOrCreateItem(AnimationStyles.this, i, node).name = names.get(i).trim();
                        }
                    }
                });
                handlers.put("animation-duration", new ValueSetter(){
                    @Override
                    public void set(CssParser parser, StyleNode node) {
                    	// The times come from the parser itself rather than the static tokenizer,
                    	// and any failure inside parseTimes is not caught here.
                    	List<Float> times = parser.parseTimes();
                        int count = times.size();
                        for(int i = 0; i < count; i++){
                            // For example, times 1 and 2 on a node with three effects set the
                            // durations of effects 0 and 1. Effect 2 keeps its own value, and if
                            // that value is unset, dispatch copies 2 into it.
                            getOrCreateItem(AnimationStyles.this, i, node).duration = times.get(i);
                        }
                    } 
                });
                handlers.put("animation-timing-function", new ValueSetter() {                
                    @Override
                    public void set(CssParser parser, StyleNode node) {
                    	Objects.requireNonNull(parser);
                    	CssTokenizer tokenizer = CssParser.tokenizer;
                    	ArrayList<TimingFunction> timing = androidx.fragment.app.l_2.m(tokenizer, null);
                    	try {
                    		if (tokenizer.check(TokenType.IDENTIFIER)) {
                    			// This follows the same identifier-list pattern as animation-name.
                    			// An exception from parseTimingFunction is also caught and only
                    			// warned, so the timing functions already collected are still
                    			// applied.
                    			timing.add(tokenizer.parseTimingFunction());
                    			tokenizer.next();
                    			while (tokenizer.check(TokenType.COMMA)) {
                    				tokenizer.next();
                    				if (!tokenizer.check(TokenType.IDENTIFIER)) {
                    					tokenizer.fail("Expected an animation timing function after a comma in the times list");
                    					throw null;
                    				}
                    				timing.add(tokenizer.parseTimingFunction());
                    				tokenizer.next();
                    			}
                    		}
                    	} catch (Exception e) {
                    		tokenizer.warn(e.getMessage());
                    	}
                        
                        int count = timing.size();
                        for(int i = 0; i < count; i++){
                            getOrCreateItem(AnimationStyles.this, i, node).timingFunction = timing.get(i);
                        }
                    }
                });
                handlers.put("animation-iteration-count", new ValueSetter() {    
                    @Override
                    public void set(CssParser parser, StyleNode node) {
                    	Objects.requireNonNull(parser);
                    	CssTokenizer tokenizer = CssParser.tokenizer;
                    	ArrayList<Float> interations = androidx.fragment.app.l_2.m(tokenizer, null);
                    	try {
                    		// A NumberFormatException from parseFloat is caught by the catch below
                    		// like any other error, so the counts parsed before it are kept.
                    		if (tokenizer.check(TokenType.NUMBER)) {
                    			// The token text is parsed as a float, so fractional counts are
                    			// read; the int count keeps their whole part, as the shorthand does.
                    			interations.add(Float.valueOf(Float.parseFloat((String) tokenizer.current.value)));
                    			tokenizer.next();
                    			while (tokenizer.check(TokenType.COMMA)) {
                    				tokenizer.next();
                    				if (!tokenizer.check(TokenType.NUMBER)) {
                    					tokenizer.fail("Expected an number after a comma in the number list");
                    					throw null;
                    				}
                    				interations.add(Float.valueOf(Float.parseFloat((String) tokenizer.current.value)));
                    				tokenizer.next();
                    			}
                    		}
                    	} catch (Exception e) {
                    		tokenizer.warn(e.getMessage());
                    	}
                        
                        int count = interations.size();
                        for(int i = 0; i < count; i++){
                            // For example, parsed values 3 and 1.5 give effects 0 and 1 the counts
                            // 3 and 1.
                            getOrCreateItem(AnimationStyles.this, i, node).count = interations.get(i).intValue();
                        } 
                    }
                });
                handlers.put("animation-direction", new ValueSetter() {                
                    @Override
                    public void set(CssParser parser, StyleNode node) {
                    	Objects.requireNonNull(parser);
                    	CssTokenizer tokenizer = CssParser.tokenizer;
                    	ArrayList<Direction> directions = androidx.fragment.app.l_2.m(tokenizer, null);
                    	try {
                    		if (tokenizer.check(TokenType.IDENTIFIER)) {
                    			// Each direction must begin at an identifier token. An exception
                    			// from parseDirection is warned rather than thrown, keeping the
                    			// directions already read.
                    			directions.add(tokenizer.parseDirection());
                    			tokenizer.next();
                    			while (tokenizer.check(TokenType.COMMA)) {
                    				tokenizer.next();
                    				if (!tokenizer.check(TokenType.IDENTIFIER)) {
                    					tokenizer.fail("Expected an animation direction after a comma in the times list");
                    					throw null;
                    				}
                    				directions.add(tokenizer.parseDirection());
                    				tokenizer.next();
                    			}
                    		}
                    	} catch (Exception e) {
                    		tokenizer.warn(e.getMessage());
                    	}
                    
                        int count = directions.size();
                        for(int i = 0; i < count; i++){
                            getOrCreateItem(AnimationStyles.this, i, node).direction = directions.get(i);
                        }        
                    }
                });
                handlers.put("animation-play-state", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode node) {
                    	Objects.requireNonNull(parser);
                    	CssTokenizer tokenizer = CssParser.tokenizer;
                    	ArrayList<PlayState> states = androidx.fragment.app.l_2.m(tokenizer, null);
                    	try {
                    		if (tokenizer.check(TokenType.IDENTIFIER)) {
                    			// This matches the direction setter; only the play states read
                    			// before any failure reach the effects.
                    			states.add(tokenizer.parsePlayState());
                    			tokenizer.next();
                    			while (tokenizer.check(TokenType.COMMA)) {
                    				tokenizer.next();
                    				if (!tokenizer.check(TokenType.IDENTIFIER)) {
                    					tokenizer.fail("Expected an animation play state after a comma in the times list");
                    					throw null;
                    				}
                    				states.add(tokenizer.parsePlayState());
                    				tokenizer.next();
                    			}
                    		}
                    	} catch (Exception e) {
                    		tokenizer.warn(e.getMessage());
                    	}
                        int count = states.size();
                        for(int i = 0; i < count; i++){
                            getOrCreateItem(AnimationStyles.this, i, node).playState = states.get(i);
                        }
                    }
                });
                handlers.put("animation-delay", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode node) {
                    	// Delay follows duration: an effect whose delay stays at Float.MAX_VALUE
                    	// takes the previous named effect's delay in dispatch.
                    	List<Float> delays = parser.parseTimes();
                        int count = delays.size();
                        for(int i = 0; i < count; i++){
                            getOrCreateItem(AnimationStyles.this, i, node).delay = delays.get(i);
                        }
                    }
                });
                handlers.put("animation-fill-mode", new ValueSetter() {
                    @Override
                    public void set(CssParser parser, StyleNode node) {
                    	Objects.requireNonNull(parser);
                    	CssTokenizer tokenizer = CssParser.tokenizer;
                    	ArrayList<FillMode> fillMode = androidx.fragment.app.l_2.m(tokenizer, null);
                    	try {
                    		if (tokenizer.check(TokenType.IDENTIFIER)) {
                    			// This is the same list pattern as the other enum setters, writing
                    			// fill modes by position into the node's effects.
                    			fillMode.add(tokenizer.parseFillMode());
                    			tokenizer.next();
                    			while (tokenizer.check(TokenType.COMMA)) {
                    				tokenizer.next();
                    				if (!tokenizer.check(TokenType.IDENTIFIER)) {
                    					tokenizer.fail("Expected an animation fill mode after a comma in the times list");
                    					throw null;
                    				}
                    				fillMode.add(tokenizer.parseFillMode());
                    				tokenizer.next();
                    			}
                    		}
                    	} catch (Exception e) {
                    		tokenizer.warn(e.getMessage());
                    	}
                        int count = fillMode.size();
                        for(int i = 0; i < count; i++){
                            getOrCreateItem(AnimationStyles.this, i, node).fillMode = fillMode.get(i);
                        }
                    }
                });
            }
            // Every call returns the one shared HashMap, so all callers receive the same setter
            // objects.
            return handlers;
        }
    }
}

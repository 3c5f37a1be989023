// The start (the host's part of the engine): runs the game headless from a script of commands.
package com.valrator.happygame;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;

/**
 * Commands, one a line: frames N, tap X Y, press X Y, release, key CODE, hold CODE, free CODE,
 * back, suspend, resume, alert N, screen. Blank lines and lines starting with # are skipped.
 */
public class MonkeyGame{
	public static void main(String[] t_args){
		System.exit(m_Run(new InputStreamReader(System.in),System.out));
	}
	/**
	 * Starts the game afresh and runs the script: 0 at its end or when the app ends itself ("app
	 * ended"), 1 after an error ("error: ..."). The store's test hooks are cleared on return.
	 */
	static int m_Run(Reader t_script,PrintStream t_out){
		BBGame t_game=new BBAndroidGame(t_out);
		BBGame.m_game=t_game;
		try{
			bb_.bbInit();
			bb_.bbMain();
			t_game.m_delegate.StartGame();
			BufferedReader t_in=new BufferedReader(t_script);
			for(String t_line=t_in.readLine();t_line!=null;t_line=t_in.readLine()){
				String[] t_w=t_line.trim().split("\\s+");
				if(!t_w[0].isEmpty() && !t_w[0].startsWith("#")){
					m_Command(t_game,t_w);
				}
			}
			return 0;
		}catch(bb_std_lang.EngineError t_e){
			// The engine ends an app with an empty error.
			boolean t_ended=t_e.getMessage().isEmpty();
			t_out.println(t_ended ? "app ended" : "error: "+t_e.getMessage());
			return t_ended ? 0 : 1;
		}catch(Exception t_e){
			t_out.println("error: "+t_e);
			return 1;
		}finally{
			c_MonkeyStore.m_testPays=false;
			c_MonkeyStore.m_testOwned=new String[0];
		}
	}
	static void m_Command(BBGame t_game,String[] t_w){
		switch(t_w[0]){
		case "frames":
			for(int t_i=Integer.parseInt(t_w[1]);t_i>0;t_i-=1){
				m_Frame(t_game);
			}
			break;
		case "tap":
			m_Touch(t_game,t_w);
			m_Frame(t_game);
			t_game.m_keyDown[384]=0;
			break;
		case "press":
			m_Touch(t_game,t_w);
			break;
		case "release":
			t_game.m_keyDown[384]=0;
			break;
		case "key":
			m_Press(t_game,Integer.parseInt(t_w[1]));
			m_Frame(t_game);
			t_game.m_keyDown[Integer.parseInt(t_w[1])]=0;
			break;
		case "hold":
			m_Press(t_game,Integer.parseInt(t_w[1]));
			break;
		case "free":
			t_game.m_keyDown[Integer.parseInt(t_w[1])]=0;
			break;
		case "back":
			bb_app.g__app.p_OnBack();
			break;
		case "suspend":
			bb_app.g__app.p_OnSuspend();
			break;
		case "resume":
			bb_app.g__app.p_OnResume();
			break;
		case "alert":
			AlertDelegate t_alert=t_game.m_alert;
			if(t_alert==null){
				bb_std_lang.error("no alert on screen");
			}
			// The alert closes before its delegate runs, so the delegate may show another.
			t_game.m_alert=null;
			int t_n=Integer.parseInt(t_w[1]);
			t_alert.Call(t_n,t_game.m_alertButtons[t_n]);
			break;
		case "screen":
			for(String t_draw:t_game.m_draws){
				bb_std_lang.print(t_draw);
			}
			break;
		default:
			bb_std_lang.error("unknown command: "+String.join(" ",t_w));
		}
	}
	static void m_Press(BBGame t_game,int t_key){
		t_game.m_keyDown[t_key]=1;
		t_game.m_keyHit[t_key]+=1;
	}
	/**
	 * Touch 0 (key 384) down and hit at the command's device pixel X Y.
	 */
	static void m_Touch(BBGame t_game,String[] t_w){
		t_game.m_touchX[0]=Float.parseFloat(t_w[1]);
		t_game.m_touchY[0]=Float.parseFloat(t_w[2]);
		m_Press(t_game,384);
	}
	static void m_Frame(BBGame t_game){
		t_game.m_delegate.UpdateGame();
		t_game.m_delegate.RenderGame();
		t_game.m_frames+=1;
	}
}
